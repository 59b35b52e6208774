/*
 * Hosts the profile screen: it posts a displayed event, finishes when a back-button fragment
 * result arrives and tells the profile listener on a real close. When the profile fragment reports
 * its view, the window goes edge-to-edge with a transparent status bar and dark icons. The applied
 * insets then keep the content above the keyboard and clear of the status bar.
 */
package com.melrivo.account.profile.ui.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.melrivo.account.LayoutRes
import com.melrivo.account.ViewIds
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.MelrivoProfile
import com.melrivo.account.profile.MelrivoAccount.MelrivoKoinComponent
import com.melrivo.account.profile.analytics.events.ProfileAnalyticsEvent
import com.melrivo.account.profile.ui.fragments.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileActivity : AppCompatActivity(), ProfileFragment.OnProfileFragmentViewCreatedListener, MelrivoKoinComponent{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_profile);
        callAnalyticsEvent(ProfileAnalyticsEvent.PROFILE_SCREEN_DISPLAYED)

        // This activity is the lifecycle owner, so results arrive only while it is at least
        // started. The result bundle is ignored.
        supportFragmentManager.setFragmentResultListener("com.melrivo.account.profile.ui.back_button", this) { _, _ ->
            finish()
        }

    }

    /**
     * onDestroy also runs when the activity is recreated on a configuration change; the profile
     * listener hears only of a real close.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations)
            MelrivoProfile.getInstance().profileListener?.onCloseProfile()
    }

    private fun callAnalyticsEvent(event: ProfileAnalyticsEvent) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                MelrivoAccount.getInstance().postEvent(event)
            }
        }
    }

    private fun setupWindowInsets(view: View) {
        // The layout now draws under the system bars, so the insets listener must add the space
        // back itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val melrivoCoordinator = view.findViewById<View>(ViewIds.coordinator)
        melrivoCoordinator.setOnApplyWindowInsetsListener { _, windowInsets ->
            val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
            val keypadInsets = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            (melrivoCoordinator.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = keypadInsets
            val profileLayout = view.findViewById<ConstraintLayout>(ViewIds.profileLayout)
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val minHeight = profileLayout.minHeight
            // The status bar's top inset is added to the layout's current minimum height.
            profileLayout.minimumHeight = minHeight + statusBarInsets

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController?.isAppearanceLightStatusBars = true
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onProfileFragmentViewCreated(view: View) {
        // Insets are set up here, not in onCreate, because the views they touch belong to the
        // fragment's layout.
        setupWindowInsets(view)
    }

}
