// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation;
import android.app.Activity;
import com.applovin.sdk.AppLovinSdkUtils;
public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();
    /**
     * Ignores the activity and returns one fixed size; the SDK computes the adaptive size from the
     * device screen.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity a) { return new AppLovinSdkUtils.Size(-1, 50); }
}
