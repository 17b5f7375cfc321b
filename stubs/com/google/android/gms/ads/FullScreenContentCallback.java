// Stand-in for the AdMob SDK.
package com.google.android.gms.ads;
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError e) {}
    public void onAdShowedFullScreenContent() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
}
