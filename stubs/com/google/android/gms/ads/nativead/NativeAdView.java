// Stand-in for the AdMob SDK.
package com.google.android.gms.ads.nativead;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
public class NativeAdView extends FrameLayout {
    private NativeAd ad;
    private View cta, icon, headline, body, stars;
    private MediaView media;
    public NativeAdView(Context c) { super(c); }
    public NativeAdView(Context c, AttributeSet a) { super(c, a); }
    public NativeAd getNativeAd() { return ad; }
    /**
     * Only stores the ad; the SDK also registers the asset views for click and impression
     * tracking.
     */
    public void setNativeAd(NativeAd a) { ad = a; }
    public void setCallToActionView(View v) { cta = v; }
    public void setIconView(View v) { icon = v; }
    public void setHeadlineView(View v) { headline = v; }
    public void setBodyView(View v) { body = v; }
    public void setMediaView(MediaView v) { media = v; }
    public void setStarRatingView(View v) { stars = v; }
}
