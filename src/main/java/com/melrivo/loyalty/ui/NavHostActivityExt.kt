/*
 * Extension functions that set up NavHostActivity. init creates the activity-scoped MainViewModel
 * and starts AppCenter analytics and crash reporting. initLocale applies the locale held by
 * MelrivoFidelity, and initObserves reacts to plan-upgrade events from the view model.
 * startRequests ends the location flow: it stores the location in the view model and loads offers.
 */
package com.melrivo.loyalty.ui

import android.content.res.Configuration
import android.location.Location
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.loyalty.repos.validators.AnimationStatus
import com.melrivo.loyalty.ui.dialogues.PlanUpgradedScreen
import com.melrivo.loyalty.ui.screens.home.HomeFragment
import com.melrivo.loyalty.ui.screens.home.toPlanUpgradedScene
import com.melrivo.loyalty.utils.ext.isNotNull
import com.melrivo.loyalty.utils.ext.isNull
import com.melrivo.loyalty.utils.ext.showLongToast

fun NavHostActivity.init() {
    // A ViewModelProvider tied to the activity returns the same instance across configuration
    // changes.
    vm = ViewModelProvider(this)[MainViewModel::class.java]
    vm.initViewModel(this)

    AppCenter.start(
        application,
        "<APP_CENTER_SECRET>",
        Analytics::class.java,
        Crashes::class.java
    )
}

fun NavHostActivity.initLocale() {
    MelrivoFidelity.instance.locale.also { locale ->
        Log.d("Init Locale", locale?.language.toString())
        // A null locale leaves the resources untouched.
        if (locale.isNotNull()) {
            val config = Configuration()
            config.locale = locale
            resources.updateConfiguration(config, null)
        }
    }
}

fun NavHostActivity.initObserves() {

    vm.eventPlan.observe(this) { e ->

        e?.let { planUpgrade ->
            Log.d("eventPlan.observe", planUpgrade.animationStatus.toString())

            when (planUpgrade.animationStatus) {
                AnimationStatus.Completed -> {
                    // The home screen sits two levels down: the activity's primary navigation
                    // fragment, then that fragment's primary child. If the child is a
                    // HomeFragment, the upgrade plays there and no dialog is shown.
                    val fragment = supportFragmentManager.primaryNavigationFragment
                    val firstChild = fragment?.childFragmentManager?.primaryNavigationFragment
                    if (fragment != null && firstChild != null) {
                        (firstChild as? HomeFragment)?.also { home ->
                            home.toPlanUpgradedScene(planUpgrade)
                            return@observe
                        }
                    }

                    // Otherwise the dialog is shown only when none with this tag exists or the
                    // existing one is hidden, so repeated events don't stack dialogs.
                    if (supportFragmentManager.findFragmentByTag("plan_upgraded_screen").isNull() ||
                        supportFragmentManager.findFragmentByTag("plan_upgraded_screen")?.isVisible == false
                    ) {
                        PlanUpgradedScreen.newInstance(planUpgrade)
                            .show(supportFragmentManager, "plan_upgraded_screen")
                    }
                }

                AnimationStatus.Error -> {
                    showLongToast("Error Getting Plan Upgrade Information")
                }

                else -> {
                    // nothing
                }
            }
        }
    }
}

fun NavHostActivity.startRequests(passedLocation: Location?) {
    vm.location = passedLocation
    vm.loadOffersData(true)
    // Clears any earlier error, such as the one set by showGpsError, once requests start.
    vm.error.postValue(null)
}
