// Stand-in for the Audience Network SDK.
package com.facebook.ads;
import android.content.Context;
public class NativeAd extends NativeAdBase {
    public NativeAd(Context c, String placementId) {}
}
