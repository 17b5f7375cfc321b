/*
 * Video lifecycle callback whose only override, for the end of a video, defers to the base class.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
  @Override
  public void onVideoEnd() {
    super.onVideoEnd();
  }
}
