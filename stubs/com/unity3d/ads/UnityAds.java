// Stand-in for the Unity Ads SDK: no ad server, shows report an error.
package com.unity3d.ads;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashSet;
import java.util.Set;
public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }
    public enum UnityAdsError {
        NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, VIDEO_PLAYER_ERROR, INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED, FILE_IO_ERROR, DEVICE_ID_ERROR, SHOW_ERROR, INTERNAL_ERROR
    }
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    public static void addListener(IUnityAdsListener l) { listeners.add(l); }
    public static void removeListener(IUnityAdsListener l) { listeners.remove(l); }
    /**
     * This is always false in the stub, unlike the SDK, which returns true once the placement has
     * an ad loaded.
     */
    public static boolean isReady(String placementId) { return false; }
    public static void show(Activity a) { show(a, null); }
    public static void show(Activity a, String placementId) {
        for (IUnityAdsListener l : listeners)
            new Handler(Looper.getMainLooper()).post(() -> l.onUnityAdsError(UnityAdsError.SHOW_ERROR, "No ad ready to show"));
    }
}
