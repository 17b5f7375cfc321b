// Stand-in for the UMP consent SDK.
package com.google.android.ump;
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
