/*
 * Hosts the navigation graph and drives startup. onCreate sets up the view model and AppCenter,
 * then the locale and the plan-upgrade observer. It then handles any pending offer deep link and
 * the status bar, loads profile data, and finally reads the location, which leads to the offer
 * requests. Most helpers are extension functions in NavHostActivityExt and
 * NavHostActivityLocation. Deep links arrive as a "fidelityOfferId" extra, either at first
 * creation or through onNewIntent, and open the offerDetails destination with the same "type"/"id"
 * bundle that DeepLinkActivity uses.
 */
package com.melrivo.loyalty.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.ActivityNavHostBinding
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.deleteShareCache
import com.melrivo.loyalty.utils.ext.getCurrentNavigationFragment
import com.melrivo.loyalty.utils.ext.getTAG

class NavHostActivity : AppCompatActivity() {

    internal lateinit var binding: ActivityNavHostBinding
    lateinit var vm: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An exception at any step is sent to Analytics.crash and skips every later step, but the
        // screen itself stays up.
        try {
            // init must come first because it assigns vm, which initObserves and loadProfileData
            // need.
            init()
            initLocale()
            initObserves()
            // Skipped when the activity is recreated, so a restored back stack is not sent to the
            // offer a second time.
            if (savedInstanceState == null) setUpDeepLink()
            transparentStatusBar()
            vm.loadProfileData()
            getLocationData()
        } catch (e: Exception) {
            Analytics.crash(e, this.getTAG(), "onCreate")
        }
    }

    private fun transparentStatusBar() {
        binding.root.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent lets setUpDeepLink read its extra instead of the extra from the
        // intent the activity started with.
        setIntent(intent)
        setUpDeepLink()
    }

    private fun setUpDeepLink() {
        val fidelityOfferId = intent.getStringExtra("fidelityOfferId")

        if (!fidelityOfferId.isNullOrBlank()) {

            val navOptions = bundleOf(
                "type" to "",
                "id" to fidelityOfferId
            )
            // Get the reference to the inner NavHostFragment
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                    as NavHostFragment

            // Navigate to the offer details
            navHostFragment.navController.run {
                navigate(R.id.offerDetails, navOptions)
            }
        }
    }

    override fun onBackPressed() {
        try {
            val currentView = getCurrentNavigationFragment(supportFragmentManager)
            // Return back
            if ((currentView as? IOnBackPressed)?.onBackPressed() != true) {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            Analytics.crash(e, this.getTAG(), "onBackPressed")
        }
    }

    override fun onDestroy() {
        this.deleteShareCache()
        super.onDestroy()
    }

}
