/*
 * Binds a freshly loaded Google Mobile Ads native ad into one of two prebuilt layouts and puts it
 * in the main binding's adContainer. It first destroys the ad the manager held before and stores
 * the new one there, so the manager keeps only the latest ad. Optional assets go through
 * AdViewUtils.bindOrHide with a NativeAdFieldBinder, and each binder carries a distinct integer
 * code. Video lifecycle callbacks are attached only when the ad has video.
 */
package app.ads;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.databinding.LargeNativeAdBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NativeAdCompactBinding;
import app.utils.AdViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager manager;
    public final NativeAdBinding mainBinding;
    public final LargeNativeAdBinding mediaBinding;
    public final NativeAdCompactBinding compactBinding;

    public NativeAdLoadedHandler(AdManager manager, NativeAdBinding mainBinding, LargeNativeAdBinding mediaBinding, NativeAdCompactBinding compactBinding) {
        super();
        this.manager = manager;
        this.mainBinding = mainBinding;
        this.mediaBinding = mediaBinding;
        this.compactBinding = compactBinding;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Destroying the old ad before dropping the reference releases it; without this step,
        // every reload would leave the previous ad alive.
        NativeAd preNative = this.manager.nativeAd;
        if (preNative != null) {
            preNative.destroy();
        }

        this.manager.nativeAd = ad;
        NativeAdBinding mainBinding = this.mainBinding;
        LargeNativeAdBinding mediaBinding = this.mediaBinding;
        NativeAdCompactBinding compactBinding = this.compactBinding;
        NativeAdView root;
        MediaContent mediaContent;
        VideoController videoController;
        // Compares two fixed literals, which differ, so control goes to the media-layout branch
        // below.
        if (Intrinsics.areEqual("medium", "small")) {
            // If the compact binding is null, the ad is still stored on the manager but nothing is
            // shown.
            if (compactBinding != null) {
                TextView headline = compactBinding.adHeadline;
                headline.setText(ad.getHeadline());
                // bindOrHide receives whether each asset exists; codes 2 to 5 are paired with the
                // compact body, call-to-action, icon and advertiser views.
                AdViewUtils.bindOrHide(compactBinding.adBody, ad.getBody() != null, new NativeAdFieldBinder(2, compactBinding, ad, mainBinding));
                AdViewUtils.bindOrHide(compactBinding.adCallToAction, ad.getCallToAction() != null, new NativeAdFieldBinder(3, compactBinding, ad, mainBinding));
                AdViewUtils.bindOrHide(compactBinding.adIcon, ad.getIcon() != null, new NativeAdFieldBinder(4, compactBinding, ad, mainBinding));
                AdViewUtils.bindOrHide(compactBinding.adAdvertiser, ad.getAdvertiser() != null, new NativeAdFieldBinder(5, compactBinding, ad, mainBinding));
                // Registering the asset views on the NativeAdView lets the SDK attribute clicks
                // and impressions on them to this ad.
                root = compactBinding.root;
                root.setCallToActionView(compactBinding.adCallToAction);
                root = compactBinding.root;
                root.setCallToActionView(compactBinding.adCallToAction);
                root = compactBinding.root;
                root.setIconView(compactBinding.adIcon);
                root = compactBinding.root;
                root.setHeadlineView(compactBinding.adHeadline);
                root = compactBinding.root;
                root.setBodyView(compactBinding.adBody);
                // The ad is registered once its asset views are set, so they are tracked.
                compactBinding.root.setNativeAd(ad);
                // Clearing before adding keeps one ad layout in the container; adding a root that
                // already has a parent throws, so the compact root must be detached.
                FrameLayout container = mainBinding.adContainer;
                container.removeAllViews();
                container.addView(compactBinding.root);
                mediaContent = ad.getMediaContent();
                videoController = mediaContent.getVideoController();
                // Image-only ads skip the video callback.
                if (videoController.hasVideoContent()) {
                    videoController.setVideoLifecycleCallbacks(new VideoEndListener());
                }
            }
        } else if (mediaBinding != null) {
            // The media content goes onto the MediaView first so that the media area can show the
            // ad's image or video.
            mediaBinding.adMedia.setMediaContent(ad.getMediaContent());
            TextView headline = mediaBinding.adHeadline;
            headline.setText(ad.getHeadline());
            // Codes 6 to 10 and then 0 and 1 are paired with the body, call-to-action, icon,
            // price, store, star-rating and advertiser views of the media layout.
            AdViewUtils.bindOrHide(mediaBinding.adBody, ad.getBody() != null, new NativeAdFieldBinder(6, mediaBinding, ad, mainBinding));
            AdViewUtils.bindOrHide(mediaBinding.adCallToAction, ad.getCallToAction() != null, new NativeAdFieldBinder(7, mediaBinding, ad, mainBinding));
            AdViewUtils.bindOrHide(mediaBinding.adIcon, ad.getIcon() != null, new NativeAdFieldBinder(8, mediaBinding, ad, mainBinding));
            AdViewUtils.bindOrHide(mediaBinding.adPrice, ad.getPrice() != null, new NativeAdFieldBinder(9, mediaBinding, ad, mainBinding));
            AdViewUtils.bindOrHide(mediaBinding.adStore, ad.getStore() != null, new NativeAdFieldBinder(10, mediaBinding, ad, mainBinding));
            AdViewUtils.bindOrHide(mediaBinding.adStars, ad.getStarRating() != null, new NativeAdFieldBinder(0, mediaBinding, ad, mainBinding));
            AdViewUtils.bindOrHide(mediaBinding.adAdvertiser, ad.getAdvertiser() != null, new NativeAdFieldBinder(1, mediaBinding, ad, mainBinding));
            // The media, call-to-action, icon, headline, star-rating and body views are registered
            // before setNativeAd; the price, store and advertiser views are bound but not
            // registered.
            root = mediaBinding.root;
            root.setMediaView(mediaBinding.adMedia);
            root = mediaBinding.root;
            root.setCallToActionView(mediaBinding.adCallToAction);
            root = mediaBinding.root;
            root.setIconView(mediaBinding.adIcon);
            root = mediaBinding.root;
            root.setHeadlineView(mediaBinding.adHeadline);
            root = mediaBinding.root;
            root.setStarRatingView(mediaBinding.adStars);
            root = mediaBinding.root;
            root.setBodyView(mediaBinding.adBody);
            mediaBinding.root.setNativeAd(ad);
            // The media root replaces whatever ad layout the container held, so only one ad shows
            // at a time.
            FrameLayout container = mainBinding.adContainer;
            container.removeAllViews();
            container.addView(mediaBinding.root);
            mediaContent = ad.getMediaContent();
            videoController = mediaContent.getVideoController();
            if (videoController.hasVideoContent()) {
                // As in the compact branch, lifecycle callbacks are set only for video content,
                // here with VideoEndCallback.
                videoController.setVideoLifecycleCallbacks(new VideoEndCallback());
            }
        }

    }
}
