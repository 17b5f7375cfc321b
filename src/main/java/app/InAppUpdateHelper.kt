/*
 * Runs a flexible Play in-app update. The helper registers itself as the install-state listener
 * when it is built, and it installs the update as soon as the download finishes. The success
 * listener of an update-info request starts the flexible flow, but only when an update is
 * available and that update type is allowed. Both classes share the helper's manager, activity and
 * request code.
 */
package app

import android.app.Activity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/** Flexible in-app updates: a downloaded update is installed at once. */
class InAppUpdateHelper(val activity: Activity) : InstallStateUpdatedListener {
    /**
     * The code under which startUpdateFlowForResult reports the flow's result back to the
     * activity.
     */
    val requestCode = 500
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    init {
        appUpdateManager.registerListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        // Only DOWNLOADED triggers the install; every other status, such as downloading or failed,
        // is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
    }
}

/** Starts the update flow when an update is available. */
class AppUpdateInfoListener(private val helper: InAppUpdateHelper) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            helper.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, helper.activity, helper.requestCode)
        }
    }
}
