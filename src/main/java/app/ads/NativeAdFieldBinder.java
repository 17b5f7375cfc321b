/*
 * Sets one view of a native ad layout from a Google Mobile Ads NativeAd, packaged as a
 * zero-argument Kotlin function object whose invoke does the work. The id fixed at construction
 * picks both the binding class to cast to and the ad property to copy, so one class covers eleven
 * field assignments. The caller must pair each id with the matching binding: ids 2 to 5 expect a
 * NativeAdCompactBinding and the others a LargeNativeAdBinding, or the cast throws
 * ClassCastException. The ad is read at each invoke and nothing is cached between calls.
 */
package app.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.databinding.LargeNativeAdBinding;
import app.databinding.NativeAdCompactBinding;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the view selected by {@link #id} of a native ad layout binding with data from the ad.
 */
public final class NativeAdFieldBinder extends Lambda implements Function0 {
    /**
     * Selects the branch taken in invoke; only 0 through 10 have a branch.
     */
    public final int id;
    /**
     * Held as Object and cast inside each branch, so its runtime type must be the binding class
     * that the chosen id expects.
     */
    public final Object binding;
    public final Object nativeAd;
    public final Object extra;

    public NativeAdFieldBinder(final int id, final Object binding, final Object nativeAd, final Object extra) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments, which
        // matches Function0.
        super(0);
        this.id = id;
        this.binding = binding;
        this.nativeAd = nativeAd;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Ids 1 and 5, 6 and 2, 7 and 3, 8 and 4 copy the same ad property into the large and the
        // compact layout respectively, while ids 0, 9 and 10 exist only for the large layout.
        switch (this.id) {
            case 0: {
                final RatingBar adStars = ((LargeNativeAdBinding) binding).adStars;
                // The star rating arrives as a Double and is narrowed to the float that
                // RatingBar.setRating takes, e.g. 4.5 becomes 4.5f.
                adStars.setRating((float) ((NativeAd) nativeAd).getStarRating().doubleValue());
                return Unit.INSTANCE;
            }
            case 1: {
                final TextView adAdvertiser = ((LargeNativeAdBinding) binding).adAdvertiser;
                adAdvertiser.setText(((NativeAd) nativeAd).getAdvertiser());
                return Unit.INSTANCE;
            }
            case 2: {
                final TextView adBody = ((NativeAdCompactBinding) binding).adBody;
                adBody.setText(((NativeAd) nativeAd).getBody());
                return Unit.INSTANCE;
            }
            case 3: {
                final Button adCallToAction = ((NativeAdCompactBinding) binding).adCallToAction;
                adCallToAction.setText(((NativeAd) nativeAd).getCallToAction());
                return Unit.INSTANCE;
            }
            case 4: {
                final ImageView icon_view2 = ((NativeAdCompactBinding) binding).adIcon;
                final NativeAd.Image icon = ((NativeAd) nativeAd).getIcon();
                // The drawable is taken from the NativeAd.Image wrapper that getIcon returns, not
                // from the ad itself.
                icon_view2.setImageDrawable(icon.getDrawable());
                return Unit.INSTANCE;
            }
            case 5: {
                final TextView adAdvertiser2 = ((NativeAdCompactBinding) binding).adAdvertiser;
                adAdvertiser2.setText(((NativeAd) nativeAd).getAdvertiser());
                return Unit.INSTANCE;
            }
            case 6: {
                final TextView adBody2 = ((LargeNativeAdBinding) binding).adBody;
                adBody2.setText(((NativeAd) nativeAd).getBody());
                return Unit.INSTANCE;
            }
            case 7: {
                final Button adCallToAction2 = ((LargeNativeAdBinding) binding).adCallToAction;
                adCallToAction2.setText(((NativeAd) nativeAd).getCallToAction());
                return Unit.INSTANCE;
            }
            case 8: {
                final ImageView icon_view3 = ((LargeNativeAdBinding) binding).adIcon;
                final NativeAd.Image icon2 = ((NativeAd) nativeAd).getIcon();
                icon_view3.setImageDrawable(icon2.getDrawable());
                return Unit.INSTANCE;
            }
            case 9: {
                final TextView adPrice = ((LargeNativeAdBinding) binding).adPrice;
                adPrice.setText(((NativeAd) nativeAd).getPrice());
                return Unit.INSTANCE;
            }
            case 10: {
                final TextView adStore = ((LargeNativeAdBinding) binding).adStore;
                adStore.setText(((NativeAd) nativeAd).getStore());
                return Unit.INSTANCE;
            }
            default: {
                // Throwing null raises a NullPointerException, so an id outside 0 to 10 fails only
                // when invoke runs, not at construction.
                throw null;
            }
        }
    }
}
