/*
 * Gives the single navigation action from offer details to the test fragment, built without
 * arguments through ActionOnlyNavDirections.
 */
package com.melrivo.loyalty.ui.screens.offer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.melrivo.loyalty.R

class DetailsFragmentDirections private constructor() {
  companion object {
    fun actionOfferDetailsToTestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offerDetails_to_testFragment)
  }
}
