// Stand-in for the AdMob SDK.
package com.google.android.gms.ads.nativead;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.MediaContent;
public class MediaView extends FrameLayout {
    private MediaContent content;
    public MediaView(Context c) { super(c); }
    public MediaView(Context c, AttributeSet a) { super(c, a); }
    public MediaContent getMediaContent() { return content; }
    /**
     * Only stores the content; the SDK's MediaView also displays it.
     */
    public void setMediaContent(MediaContent m) { content = m; }
}
