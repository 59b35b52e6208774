/*
 * Sealed set of states the location header can show; each carries the user's name for the
 * greeting, and LocationView.setState maps every subtype to a display.
 */
package com.melrivo.home.presentation.home.customView

sealed class LocationState {

    data class Success( val userName: String?, val addressName: String? = null, val address: String?) : LocationState()
    data class Loading(val userName: String?) : LocationState()
    data class Error( val userName: String?, val errorMsg: String, val isShowArrow: Boolean = false) : LocationState()
    data class ErrorLocationNotSupported(val userName: String?) : LocationState()
    data class ErrorLocationPermission(val userName: String?) : LocationState()
}
