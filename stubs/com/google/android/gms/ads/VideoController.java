// Stand-in for the AdMob SDK.
package com.google.android.gms.ads;
public class VideoController {
    /**
     * Always false; the SDK reports whether the ad has video.
     */
    public boolean hasVideoContent() { return false; }
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks c) {}
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
        public void onVideoStart() {}
    }
}
