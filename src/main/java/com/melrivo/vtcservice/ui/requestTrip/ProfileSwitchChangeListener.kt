/*
 * Shows the profile switch through the fragment on every toggle, whatever the checked value.
 */
package com.melrivo.vtcservice.ui.requestTrip

class ProfileSwitchChangeListener(private val fragment: RequestTripFragment) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        RequestTripFragment.showSwitchProfileOf(fragment)
    }
}
