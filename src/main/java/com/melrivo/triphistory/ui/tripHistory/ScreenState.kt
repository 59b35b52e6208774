/*
 * Closed set of four screen states, so a when over them can be exhaustive.
 */
package com.melrivo.triphistory.ui.tripHistory

sealed class ScreenState {
    data object Available : ScreenState()
    data object Loading : ScreenState()
    data object Error : ScreenState()
    data object Empty : ScreenState()
}
