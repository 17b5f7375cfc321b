// Stand-in for the UMP consent SDK.
package com.google.android.ump;
import android.app.Activity;
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity a, ConsentRequestParameters p, OnConsentInfoUpdateSuccessListener ok, OnConsentInfoUpdateFailureListener fail);
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
