// Stand-in for the UMP consent SDK: no consent server, no form is required.
package com.google.android.ump;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context c) {
        return (a, p, ok, fail) -> new Handler(Looper.getMainLooper()).post(ok::onConsentInfoUpdateSuccess);
    }
    public static void loadAndShowConsentFormIfRequired(Activity a, ConsentForm.OnConsentFormDismissedListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onConsentFormDismissed(null));
    }
}
