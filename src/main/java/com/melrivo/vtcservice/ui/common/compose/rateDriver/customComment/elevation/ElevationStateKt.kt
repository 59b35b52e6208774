/*
 * Maps focus and error flags to a highlight state, and only a focused field is highlighted.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.elevation

fun resolveState(focused: Boolean, hasError: Boolean): ElevationState {
    return when{
        focused && hasError -> ElevationState.Destructive
        focused && !hasError -> ElevationState.Focused
        // An error on an unfocused field still gives no highlight.
        !focused && hasError -> ElevationState.Transparent
        !focused && !hasError -> ElevationState.Transparent
        else -> ElevationState.Transparent
    }
}
