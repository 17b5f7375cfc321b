/*
 * Holds the views of the large native ad layout, whose root is the native ad view itself. inflate
 * creates that root with no parent. The private constructor then looks up the media, headline,
 * body, call-to-action, icon, price, store, rating and advertiser views by id, once each. The cast
 * in inflate needs the layout's root to be a NativeAdView, and any other root throws
 * ClassCastException. A view missing from the layout leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavavo.wildmod.frogmcpe.R;

/** The views of large_native_ad.xml: the native ad with its media. */
public final class LargeNativeAdBinding {
    public final NativeAdView root;
    public final MediaView adMedia;
    public final TextView adHeadline;
    public final TextView adBody;
    public final Button adCallToAction;
    public final ImageView adIcon;
    public final TextView adPrice;
    public final TextView adStore;
    public final RatingBar adStars;
    public final TextView adAdvertiser;

    private LargeNativeAdBinding(NativeAdView root) {
        this.root = root;
        this.adMedia = root.findViewById(R.id.ad_media);
        this.adHeadline = root.findViewById(R.id.ad_headline);
        this.adBody = root.findViewById(R.id.ad_body);
        this.adCallToAction = root.findViewById(R.id.ad_call_to_action);
        this.adIcon = root.findViewById(R.id.ad_icon);
        this.adPrice = root.findViewById(R.id.ad_price);
        this.adStore = root.findViewById(R.id.ad_store);
        this.adStars = root.findViewById(R.id.ad_stars);
        this.adAdvertiser = root.findViewById(R.id.ad_advertiser);
    }

    public static LargeNativeAdBinding inflate(LayoutInflater inflater) {
        return new LargeNativeAdBinding((NativeAdView) inflater.inflate(R.layout.large_native_ad, null, false));
    }
}
