/*
 * Hosts the onboarding flow that OnboardingSdk.launchOnBoarding starts: onCreate reports the start
 * event, copies the country and dial code extras into the view model, asks for notification
 * permission and shows OnboardingScreen. Through KoinAware the activity uses the SDK's own Koin
 * application, and onDestroy clears the SDK's launch flag so another launch can happen.
 */
package com.melrivo.onboarding.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.onboarding.OnboardingSdk
import com.melrivo.onboarding.composables.white
import com.melrivo.onboarding.OnboardingSdk.KoinAware
import com.melrivo.onboarding.composables.OnboardingScreen
import com.melrivo.onboarding.domain.analytics.events.AnalyticsEvent
import com.melrivo.onboarding.util.enableEdgeToEdge
import com.melrivo.onboarding.util.requestNotificationPermission
import com.melrivo.onboarding.viewmodel.OnBoardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingActivity : AppCompatActivity(), KoinAware {

    val viewModel: OnBoardingViewModel by viewModel()

    /**
     * Registered at construction, since the result API needs registration before the activity
     * starts; only a granted result is tracked, and a denial sends no event.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onNotificationPermissionResult
    )

    private fun onNotificationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            OnboardingSdk.getInstance().trackEvent(AnalyticsEvent.ALLOW_NOTIFICATION_PERMISSION)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated activity reports the start again.
        OnboardingSdk.getInstance().trackEvent(AnalyticsEvent.ONBOARDING_STARTED)

        // The fallbacks apply only when an extra is missing, for instance when the activity is
        // started without launchOnBoarding.
        intent.getStringExtra("country").also {
            viewModel.country = it ?: "DZ"
        }

        intent.getStringExtra("phoneIndicator").also {
            viewModel.phoneNumber = it ?: "+213"
        }

        requestNotificationPermission(notificationPermissionLauncher)

        window.enableEdgeToEdge()

        setContent {
            MelrivoTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MelrivoTheme2.colors.white) {
                    OnboardingScreen(viewModel)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        OnboardingSdk.getInstance().activityLaunched = false
    }
}
