/*
 * Closed set of states the loyalty points badge can render: a points value, loading, or hidden.
 */
package com.melrivo.account.profile.ui.views.loyaltyPoints

sealed class LoyaltyPointsState {
    data class Success(val points: String) : LoyaltyPointsState()
    data object Loading : LoyaltyPointsState()
    data object Hide : LoyaltyPointsState()
}
