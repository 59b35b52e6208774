package com.melrivo.dashboard.presentation.dashboard

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.ProfileResult
import com.melrivo.account.profile.model.SectionItem
import com.melrivo.account.profile.ui.adapters.OnRowClickListener
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.ViewIds
import com.melrivo.dashboard.databinding.ActivityDashboardBinding
import com.melrivo.dashboard.presentation.gameball.GameballManager
import com.melrivo.dashboard.presentation.home.HomeFragment2
import com.melrivo.dashboard.presentation.location.LocationActivity
import com.melrivo.dashboard.presentation.location.LocationPermissionDialog
import com.melrivo.dashboard.presentation.profile.ProfileListenerDelegate
import com.melrivo.dashboard.presentation.root_warning.RootWarningDialog
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.vtcservice.core.util.EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The super-app shell (MelrivoDashboard.start/openDashboardLink): hosts the home, [HomeFragment2], and answers its
 * view model's events. A link given to the dashboard goes to the view model, which the home routes.
 */
internal class DashboardActivity : LocationActivity() {

    private val binding by lazy { ActivityDashboardBinding.inflate(layoutInflater) }
    private val viewModel: DashboardViewModel by viewModel()
    private val authenticationDataHandler: AuthenticationDataHandler by inject()
    private val profileRows: ProfileListenerDelegate by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.layout, ::applyWindowInsets)
        // A recreated shell gets its home back from the fragment manager, and its link was handed on already.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(ViewIds.fragment_container, HomeFragment2()).commit()
            intent.data?.let(viewModel::setDeepLink)
        }
        observeViewModel()
        checkRootedDevice()
        setupGameballProfile()
        viewModel.setupAnalyticsAPIs()
    }

    override fun onStart() {
        super.onStart()
        // The profile that the home opens hands its menu rows to the dashboard's actions, as the ride host does.
        val delegate = profileRows
        MelrivoAccount.getInstance().adapter = object : OnRowClickListener {
            override fun onRowClick(context: Context, row: SectionItem.SectionRow) = delegate.onRowClick(context, row)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.handlePendingRedirect()
    }

    // The home's location bar sits below the status bar; the content stays above the navigation bar.
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        viewModel.setLocationTab(systemBars.top)
        view.updatePadding(bottom = systemBars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    private fun observeViewModel() {
        viewModel.rootWarningEvent.observe(this, EventObserver {
            RootWarningDialog().apply { setDismissAction { viewModel.handleRootWarningDisplayed() } }
                .show(supportFragmentManager, RootWarningDialog::class.java.simpleName)
        })
        viewModel.appUpdateEvent.observe(this, EventObserver {
            if (supportFragmentManager.findFragmentByTag(LocationPermissionDialog::class.java.simpleName) == null) {
                LocationPermissionDialog.createInstance().show(supportFragmentManager, LocationPermissionDialog::class.java.simpleName)
            }
        })
        // The prompt's allow: the permission request, then the device's location (LocationActivity)
        viewModel.locationRequestEvent.observe(this, EventObserver { requestLocationUpdate() })
        // Loyalty follows the backend: the global app data's fidelity settings, then its country for the user's.
        viewModel.fidelityLiveData.observe(this) { fidelityConfig ->
            fidelityConfig ?: return@observe
            lifecycleScope.launch {
                val gameball = GameballManager.requireInstance()
                gameball.applyFidelityConfig(fidelityConfig, this@DashboardActivity)
                MelrivoDashboard.getInstance().profile?.getCountryCodeAlpha3(authenticationDataHandler.getIsoCode())
                    ?.let { gameball.applyCountry(it, this@DashboardActivity) }
            }
        }
    }

    // The device's location, once it comes, is the home's place: the home fetches for it.
    override fun onLocationChanged(location: android.location.Location) {
        viewModel.resetToCurrentLocation()
        viewModel.saveLocation(com.melrivo.storage.location.model.Coordinates(location.latitude, location.longitude))
        viewModel.onFetchData()
    }

    private fun checkRootedDevice() {
        lifecycleScope.launch {
            if (withContext(Dispatchers.IO) { viewModel.checkRootedDevice() }) viewModel.showRootWarning()
        }
    }

    // Gameball registers the signed-in user as its player, whose points the home shows.
    private fun setupGameballProfile() {
        lifecycleScope.launch {
            MelrivoAccount.getInstance().getProfileFlow().collect { result ->
                if (result is ProfileResult.Success) {
                    GameballManager.requireInstance().initProfile(result.data, this@DashboardActivity, viewModel.getLoyaltyPointsUseCase)
                }
            }
        }
    }
}
