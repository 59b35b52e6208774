/*
 * Three mutually exclusive display states for loyalty points; Success carries the points already
 * formatted as text.
 */
package com.melrivo.home.presentation.home.customView.loyaltyPoints

sealed class LoyaltyPointsState {
    data class Success(val points: String) : LoyaltyPointsState()
    data object Loading : LoyaltyPointsState()
    data object Hide : LoyaltyPointsState()
}
