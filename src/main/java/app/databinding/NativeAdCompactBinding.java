package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

/** The views of the compact native ad, which the ad code uses when the configured size is "small". */
public final class NativeAdCompactBinding {
    public final NativeAdView root;
    public final TextView adHeadline;
    public final TextView adBody;
    public final Button adCallToAction;
    public final ImageView adIcon;
    public final TextView adAdvertiser;

    public NativeAdCompactBinding(NativeAdView root, TextView adHeadline, TextView adBody, Button adCallToAction, ImageView adIcon, TextView adAdvertiser) {
        this.root = root;
        this.adHeadline = adHeadline;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adIcon = adIcon;
        this.adAdvertiser = adAdvertiser;
    }
}
