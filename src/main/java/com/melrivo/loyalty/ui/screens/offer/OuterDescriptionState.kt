/*
 * Lists the mutually exclusive ways an offer screen's outer description area can render, each case
 * carrying only its own data.
 */
package com.melrivo.loyalty.ui.screens.offer

import com.melrivo.loyalty.ui.models.PickUpInfo

sealed class OuterDescriptionState {
    class Message(val text: String): OuterDescriptionState()
    class PhysicalRewardCollection(val pickUpInfo: PickUpInfo): OuterDescriptionState()
    class PastDonations(val pastDonations: List<String>): OuterDescriptionState()
    object Hidden : OuterDescriptionState()
}
