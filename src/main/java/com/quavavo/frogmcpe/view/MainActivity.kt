/*
 * Hosts the main screen: a toolbar with a navigation drawer, a tabbed view pager, a bottom banner
 * ad, an interstitial, a review prompt, a storage permission request and a consent check. onCreate
 * sets up the toolbar and drawer synchronously, then runs the rest in a coroutine in a fixed
 * order: it builds the tabs from repository config, and assigns ad models before any ad is built.
 * inAppUpdate is created in onCreate, and onResume, onActivityResult and onDestroy all depend on
 * it. Back presses need a second press within two seconds to leave.
 */
package com.quavavo.frogmcpe.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.AppUpdateInfoListener
import app.InAppUpdateHelper
import app.ads.AdManager
import app.ads.BannerAdListener
import app.databinding.ActivityMainBinding
import app.search.ConsentUpdateCallback
import app.search.ConsentUpdateListener
import app.search.NavigationItemListener
import app.search.ReviewFlowListener
import app.search.adapter.ViewPagerAdapter
import app.viewmodel.MagicFrogViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import com.quavavo.wildmod.frogmcpe.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {
    /**
     * Assigned only inside the coroutine in onCreate, right before it is used there.
     */
    private lateinit var consentInformation : ConsentInformation
    /**
     * Request code sent with the storage permission request.
     */
    private val permissionRequestCode = 112
    private val viewModel: MagicFrogViewModel by viewModel()
    private val adCache: AdManager by inject()

    /**
     * Time in milliseconds of the last press that showed the exit toast. Starting at 0 means the
     * first press always shows the toast.
     */
    private var lastBackPressTime: Long = 0
    private lateinit var inAppUpdate: InAppUpdateHelper
    private lateinit var binding: ActivityMainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mainTb)
        // A missing or empty stored name falls back to the app_name resource.
        // Set through the action bar, so that the activity label does not replace it after onCreate.
        supportActionBar?.title = (viewModel.preferences.sharedPreferences.getString("APK_NAME", "") ?: "").ifEmpty {
            getString(R.string.app_name)
        }
        // The two zeros are the open and close description string resources passed to the toggle.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.root,
            binding.mainTb,
            0,
            0
        )

        binding.root.addDrawerListener(toggle)
        toggle.syncState()
        binding.navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))
        inAppUpdate = InAppUpdateHelper(this)
        // The block starts once the lifecycle reaches at least CREATED. Everything below runs in
        // order inside it.
        lifecycleScope.launchWhenCreated {
            val tabs = viewModel.repository.getTabConfig()
            binding.vp.adapter = ViewPagerAdapter(supportFragmentManager, tabs)
            binding.tabLayout.setupWithViewPager(binding.vp)
            // Must run before the banner is built, because the next lines read adCache.adModel.
            adCache.assignAdModels(viewModel.repository.getAdModels())
            // Banner ad for the bottom container
            val adView = AdView(adCache.context)
            // If no ad model was assigned, this is null and the banner gets no unit id.
            adView.adUnitId = adCache.adModel?.banner
            adView.adSize = AdSize.SMART_BANNER
            adView.adListener = BannerAdListener(adView, adCache, binding.bannerAdContainer, this@MainActivity)
            // An exception from loadAd is printed so that the interstitial load, review,
            // permission and consent steps still run.
            try {
                adView.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adCache.loadInterstitial()

            val reviewManager = ReviewManagerFactory.create(this@MainActivity)
            val reviewInfoTask = reviewManager.requestReviewFlow()
            reviewInfoTask.addOnCompleteListener(ReviewFlowListener(this@MainActivity, reviewManager))
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Below API 23, permissions are granted at install, so the runtime check is skipped
            // and no request is made.
            val hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissions.all {
                ContextCompat.checkSelfPermission(this@MainActivity, it) == PackageManager.PERMISSION_GRANTED
            }
            if (!hasPermission) {
                ActivityCompat.requestPermissions(
                    this@MainActivity,
                    permissions,
                    permissionRequestCode
                )
            }
            consentInformation = UserMessagingPlatform.getConsentInformation(this@MainActivity)
            val params = ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
            consentInformation.requestConsentInfoUpdate(
                this@MainActivity,
                params,
                ConsentUpdateListener(this@MainActivity),
                ConsentUpdateCallback()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only non-OK results for the update request code are logged; every other result is left
        // to super.
        if (requestCode == inAppUpdate.requestCode && resultCode != RESULT_OK) {
            Log.e("ERRORAPPUDATE", "Update flow failed! Result code: $resultCode")
        }
    }

    override fun onBackPressed() {
        // For example, a toast at t=10000 stores 10000. A press at 11500 passes, since 12000 >
        // 11500, and exits. A press at 12500 shows the toast again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
            return
        } else Toast.makeText(
            baseContext,
            "Please Press again to Exit",
            Toast.LENGTH_SHORT
        ).show()
        // Reached only when the toast was shown, because the exit path returns first.
        lastBackPressTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        //unregister update listener
        inAppUpdate.appUpdateManager.unregisterListener(inAppUpdate)
    }

    override fun onPause() {
        super.onPause()
        // Paired with IronSource.onResume in onResume, so the SDK follows this activity's pause
        // and resume.
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        //check for update, on resume
        inAppUpdate.appUpdateManager.appUpdateInfo.addOnSuccessListener(AppUpdateInfoListener(inAppUpdate))
        IronSource.onResume(this)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
