package app.ads;

import android.app.Activity;
import android.content.Context;

import com.quavavo.frogmcpe.model.AdModel;
import com.unity3d.ads.UnityAds;

import app.search.AdLoadingState;

/**
 * Shows the Unity interstitial of the model's placement when Unity has one ready. The loading
 * dialog is dismissed either way; Unity reports the outcome to its own listeners.
 */
public final class UnityAdLoader {
    public AdModel adModel;
    public final Context context;

    public final void loadInterstitial(Activity activity, AdLoadingState loadingAlertDialog) {
        AdModel model = this.adModel;
        String placementId = model != null ? model.getInterstitial() : null;
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(activity, placementId);
        }
        loadingAlertDialog.dismiss(false, false);
    }

    public UnityAdLoader(Context context) {
        super();
        this.context = context;
    }
}
