// Stand-in for the Unity Ads SDK.
package com.unity3d.services.banners;
import android.content.Context;
public class UnityBannerSize {
    private final int width, height;
    public UnityBannerSize(int w, int h) { width = w; height = h; }
    /**
     * This is always 320 by 50 in the stub, unlike the SDK, which picks a size to fit the device.
     */
    public static UnityBannerSize getDynamicSize(Context c) { return new UnityBannerSize(320, 50); }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
