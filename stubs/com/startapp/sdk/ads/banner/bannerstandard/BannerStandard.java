// Stand-in for the StartApp SDK.
package com.startapp.sdk.ads.banner.bannerstandard;
import android.content.Context;
import android.widget.FrameLayout;
public class BannerStandard extends FrameLayout {
    public BannerStandard(Context c) { super(c); }
    /**
     * This does nothing in the stub, so no banner ever appears, unlike the SDK, which shows one.
     */
    public void showBanner() {}
}
