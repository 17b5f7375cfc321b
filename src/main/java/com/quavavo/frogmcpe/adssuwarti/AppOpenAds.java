/*
 * Shows app-open ads. As an activity lifecycle callback it tracks the current activity, and as a
 * lifecycle observer it acts on each start. On start it shows the loaded ad in that activity when
 * no ad is on screen, and otherwise it calls fetchAd. fetchAd loads into appOpenAd and does
 * nothing while an ad is held. adUnitId must be set before the first fetch.
 */
package com.quavavo.frogmcpe.adssuwarti;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quavavo.frogmcpe.App;

import app.ads.AppOpenAdCallback;

/**
 * App-open ads: keeps the current activity, and each time the app comes to the foreground shows
 * the loaded ad, or fetches one for the next time.
 */
public final class AppOpenAds implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Static, so one flag covers every instance; onStart checks it before showing.
     */
    public static boolean isShowingAd = false;
    public final App myApplication;
    public String adUnitId;
    public AppOpenAd appOpenAd;
    private Activity currentActivity;

    public AppOpenAds(App myApplication) {
        super();
        this.myApplication = myApplication;
    }

    public void fetchAd() {
        // Keeps one loaded ad, and no new load starts while it is held.
        if (this.appOpenAd != null) {
            return;
        }
        AppOpenAd.load(this.myApplication, this.adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenAds.this.appOpenAd = ad;
            }

            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("AppOpenAd", "failed to load: " + error.getMessage());
            }
        });
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (!isShowingAd && this.appOpenAd != null && this.currentActivity != null) {
            this.appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            this.appOpenAd.show(this.currentActivity);
        } else {
            // This branch also runs when an ad is held but one is already showing or no activity
            // is known. fetchAd then returns at once, so only an empty slot starts a load.
            fetchAd();
        }
    }

    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityDestroyed(Activity activity) {
        // Clears the activity only when the destroyed one is the tracked one. This way, destroying
        // an older activity after a newer one has started keeps the newer one.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
