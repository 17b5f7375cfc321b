// Stand-in for the Unity Ads SDK.
package com.unity3d.services.banners;
import android.app.Activity;
import android.widget.FrameLayout;
public class BannerView extends FrameLayout {
    public BannerView(Activity a, String placementId, UnityBannerSize size) { super(a); }
    public void load() {}
}
