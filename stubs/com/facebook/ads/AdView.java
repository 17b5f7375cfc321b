// Stand-in for the Audience Network SDK.
package com.facebook.ads;
import android.content.Context;
import android.widget.FrameLayout;
public class AdView extends FrameLayout implements Ad {
    public AdView(Context c, String placementId, AdSize size) { super(c); }
    public void loadAd() {}
}
