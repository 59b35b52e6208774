/*
 * Lists five reward states for an offer: default, loading, active, used and ineligible.
 */
package com.melrivo.loyalty.ui.screens.offer

enum class OfferRewardState {
    Default,
    Loading,
    Active,
    Used,
    Ineligible
}
