/*
 * Events from the view model to the sheet; Dismiss closes it.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.countryCode

sealed class CountryCodeEvent {
    data object Dismiss : CountryCodeEvent()
}
