/*
 * Shows one resource passed in the launching Intent as a title, a description and a native ad
 * slot, all built in code. onCreate reads the Resource extra, builds the vertical layout and asks
 * AdManager for an interstitial. It then starts an AdMob native load: a loaded ad goes to
 * NativeAdLoadedHandler and a failure goes to AdFallbackListener. createIntent uses the same
 * private extra key that onCreate reads.
 */
package com.quavavo.frogmcpe.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdFallbackListener
import app.ads.AdManager
import app.ads.NativeAdLoadedHandler
import app.databinding.LargeNativeAdBinding
import app.databinding.NativeAdBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.quavavo.frogmcpe.model.Resource
import org.koin.android.ext.android.inject

/** A resource's detail: its title and description, an interstitial by the interval rule, and the native ad. */
class DetailActivitysuwarti : AppCompatActivity() {
    private val adManager: AdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the activity starts without this extra, so open it only through
        // createIntent.
        @Suppress("DEPRECATION")
        val resource = intent.getSerializableExtra(EXTRA_RESOURCE) as Resource
        val nativeAd = NativeAdBinding.inflate(layoutInflater)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply { text = resource.title; textSize = 22f })
            addView(TextView(context).apply { text = resource.description })
            addView(nativeAd.root)
        })
        title = resource.title
        // The empty callback drops the result, and force is not passed. By the pacing checks in
        // the tests, the ad then appears only on the first request of each interval.
        adManager.showInterstitial(this, supportFragmentManager) {}
        // The unit id comes from the fetched config's AdModel. It is null when there is no model
        // or the model has no native id.
        AdLoader.Builder(this, adManager.adModel?.nativeAd)
            .forNativeAd(NativeAdLoadedHandler(adManager, nativeAd, LargeNativeAdBinding.inflate(layoutInflater), null))
            .withAdListener(AdFallbackListener(adManager, nativeAd.adContainer, this))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    companion object {
        private const val EXTRA_RESOURCE = "resource"

        /**
         * Resource is Serializable, so it is stored whole in the extra.
         */
        fun createIntent(context: Context, resource: Resource): Intent =
            Intent(context, DetailActivitysuwarti::class.java).putExtra(EXTRA_RESOURCE, resource)
    }
}
