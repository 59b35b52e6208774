/*
 * Translates the account screen's loyalty-points state into the home screen's equivalent, case for
 * case, passing Success's points through unchanged; as an expression, the when must cover every
 * account state.
 */
package com.melrivo.dashboard.presentation.gameball.ui

import com.melrivo.account.profile.ui.views.loyaltyPoints.LoyaltyPointsState as AccountLoyaltyPointsState
import com.melrivo.home.presentation.home.customView.loyaltyPoints.LoyaltyPointsState as HomeLoyaltyPointsState

/**
 * Maps from account's LoyaltyPointsState to home's LoyaltyPointsState.
 */

fun AccountLoyaltyPointsState.toHomeLoyaltyPoints(): HomeLoyaltyPointsState = when (this) {
    is AccountLoyaltyPointsState.Success -> HomeLoyaltyPointsState.Success(this.points)
    AccountLoyaltyPointsState.Loading -> HomeLoyaltyPointsState.Loading
    AccountLoyaltyPointsState.Hide -> HomeLoyaltyPointsState.Hide
}
