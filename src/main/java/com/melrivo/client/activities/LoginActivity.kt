/*
 * LoginActivity is the entry screen: it sends the user into onboarding, login, profile completion
 * or the dashboard, and registers itself as a listener on those module singletons. onCreate first
 * attaches the LoginViewModel observers. It then starts the global app data request and checks the
 * stored session: a logged-in session runs the profile check and the device data upload, otherwise
 * onboarding starts. The profile result picks either the complete-profile step or the dashboard,
 * and reaching the dashboard also uses up any offer id held in the companion. onDestroy clears the
 * listeners set in onCreate.
 */
package com.melrivo.client.activities

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.melrivo.account.profile.CompleteSignUpListener
import com.melrivo.account.profile.MelrivoProfile
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.auth.MelrivoAuth
import com.melrivo.client.R
import com.melrivo.client.MelrivoOneApp
import com.melrivo.core.util.EventObserver
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.onboarding.OnboardingListener
import com.melrivo.onboarding.MelrivoOnboarding
import com.melrivo.storage.auth.callbacks.AuthCallbacks
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.location.data.LocationDataHandler
import com.melrivo.triphistory.MelrivoTripHistory
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.VTCBackPressedListener
import com.melrivo.vtcservice.MelrivoVtc
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class LoginActivity : AppCompatActivity(),
    OnboardingListener,
    CompleteSignUpListener,
    MelrivoDashboard.DashboardListener,
    VTCBackPressedListener,
    MelrivoOneApp.CustomKoinComponent {

    /**
     * Activity-scoped view model obtained through Koin; its LiveData outputs decide which screen
     * opens next.
     */
    private val viewModel: LoginViewModel by viewModel()
    private val authenticationDataHandler: AuthenticationDataHandler by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // a loyalty offer link (loyalty's DeepLinkActivity) hands its offer id on in the launch intent, till the user is in
        pendingOfferId = intent.getStringExtra(MelrivoFidelity.FIDELITY_INTENT_OFFER)
        // Observers are attached here, before getGlobalAppData and checkUserProfile below are
        // started.
        initViewModel()
        MelrivoOnboarding.getInstance().setOnboardingListener(this)
        MelrivoProfile.getInstance().completeSignUpListener = this
        MelrivoDashboard.getInstance().setDashboardListener(this)
        MelrivoVtc.getInstance().setOnVTCBackPressedListener(this)
        // Asynchronous; the result comes back through the globalAppData observer, which passes a
        // country to VTC.
        viewModel.getGlobalAppData()
        MelrivoVtc.getInstance().setHelpCenterClickListener { //help center button click listener
            MelrivoAssistance.requireInstance().startAssistanceActivity(this)
        }
        MelrivoTripHistory.getInstance().setOpenHelpCenterListener = { //help center button click listener
            MelrivoAssistance.requireInstance().startAssistanceActivity(this)
        }
        // Picks the first screen: a profile check for a stored session, onboarding otherwise.
        checkIfUserIsLoggedIn()
        // Retry reruns only the profile check, since the error layout is shown only by the
        // errorMessage observer, which fires on a profile fetch failure.
        findViewById<MaterialButton>(R.id.btnRetry).setOnClickListener {
            findViewById<LinearLayout>(R.id.layoutError).hide()
            viewModel.checkUserProfile()
        }

    }


    private fun initViewModel() {
        // The posted string itself is not shown; the spinner is hidden and the error layout with
        // its retry button appears instead.
        viewModel.errorMessage.observe(this) {
            findViewById<ProgressBar>(R.id.progressBar).hide()
            findViewById<LinearLayout>(R.id.layoutError).visible()
        }
        viewModel.loading.observe(this, {
            if (it) {
                findViewById<ProgressBar>(R.id.progressBar).visible()
            } else {
                findViewById<ProgressBar>(R.id.progressBar).hide()
            }
        })
        viewModel.launchDashBoard.observe(this, {
            startDashboard()
        })
        viewModel.launchCompleteSignUpProfile.observe(this, {
            MelrivoProfile.getInstance().startCompleteProfileStep(this, onCompleteSignUpListener = this)
        })
        // Receives failures from both the device data upload and the global app data request, and
        // shows them as a long toast.
        viewModel.errorHandlerEvent.observe(this, EventObserver {
            Toast.makeText(this,it.getMessage(this),Toast.LENGTH_LONG).show()
        })
        viewModel.globalAppData.observe(this, EventObserver {
            println(it.toString())
            // Matches the stored ISO code, uppercased, against each SMS country's cca2, e.g. a
            // stored "fr" is compared as "FR"; a null code becomes an empty string, and with no
            // match null is passed to VTC.
            val country = it.availableSmsCountry.firstOrNull { country ->
                country.cca2 == (runBlocking { authenticationDataHandler.getIsoCode() }
                    ?: "").uppercase(Locale.getDefault())
            } //search for the corresponding country

            MelrivoVtc.getInstance().setCountryCode(country?.country) //pass the country to VTC
        })
    }

    /**
     * A logout restarts onboarding inside this same activity, while a plain close ends it.
     */
    override fun onCloseDashBoard(hasLogout: Boolean) {
        //when user closes dashboard and has logged out
        if (hasLogout) {
            MelrivoOnboarding.getInstance().startOnboarding(this)
        } else {
            finish()
        }

    }

    override fun onBackPressedVTC() {
        finish()
    }

    override fun onCancelSignUpProfile() {
        finish()
    }

    override fun onCompleteSignUpProfile() {
        startDashboard()
    }


    private fun checkIfUserIsLoggedIn() {
        // The stored login flag is read by blocking the main thread during onCreate.
        if (runBlocking { authenticationDataHandler.isLoggedIn() }) {
            viewModel.checkUserProfile()
            viewModel.sendDeviceData()
        } else {
            MelrivoOnboarding.getInstance().startOnboarding(this)
        }
    }

    private fun startDashboard() {
        // The pending offer, if any, is opened over the dashboard that was just started.
        MelrivoDashboard.getInstance().start(this)
        openPendingOffer(this)

    }

    override fun onLoginClicked() {
        startLogin()
    }

    override fun onCloseOnBoarding() {
        finish()
    }

    override fun onDestroy() {
        // Each listener set in onCreate is detached so the module singletons no longer hold this
        // activity; the VTC help center listener is replaced by an empty lambda instead.
        MelrivoOnboarding.getInstance().setOnboardingListener(null)
        MelrivoProfile.getInstance().completeSignUpListener = null
        MelrivoDashboard.getInstance().setDashboardListener(null)
        MelrivoVtc.getInstance().setOnVTCBackPressedListener(null)
        MelrivoVtc.getInstance().setHelpCenterClickListener { }
        super.onDestroy()

    }

    private fun startLogin() {
        // The success and cancel callbacks are set after the auth flow starts; on success the same
        // two steps run as for a stored session.
        MelrivoAuth.getInstance().start(this)

        AuthCallbacks.setLoginSuccessListener {
            viewModel.checkUserProfile()
            viewModel.sendDeviceData()

        }
        AuthCallbacks.setLoginCancelListener {
            MelrivoOnboarding.getInstance().startOnboarding(this)
        }

    }

    companion object {
        /**
         * Kept in the companion, so it outlives this activity instance; every onCreate overwrites
         * it from the launch intent, with null when the extra is absent.
         */
        private var pendingOfferId: String? = null

        /**
         * Opens the launch intent's pending offer once, over the dashboard that a stored session or a fresh login
         * opens, at the stored user location as the dashboard's loyalty card opens it.
         */
        fun openPendingOffer(activity: Activity) {
            // Cleared before launching, so a second dashboard start does not open the offer again.
            val offerId = pendingOfferId ?: return
            pendingOfferId = null
            val location = LocationDataHandler(activity).getLastUserLocation()
            // The stored lat/lng becomes an Android Location with an empty provider name; with no
            // stored location, null is passed on.
            MelrivoFidelity.instance.launch(activity, location?.let { Location("").apply { latitude = it.lat; longitude = it.lng } }, offerId = offerId)
        }
    }
}
