package app.search

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Once the consent information is up to date, loads and shows the consent form if one is required. */
class ConsentUpdateListener(private val activity: Activity) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
            if (error != null) Log.w("Consent", "${error.errorCode}: ${error.message}")
        }
    }
}

/** Logs a failed consent information update. */
class ConsentUpdateCallback : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        Log.w("Consent", "${error.errorCode}: ${error.message}")
    }
}
