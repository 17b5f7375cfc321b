// Stand-in for the StartApp SDK.
package com.startapp.sdk.adsbase.adlisteners;
public interface VideoListener {
    void onVideoCompleted();
}
