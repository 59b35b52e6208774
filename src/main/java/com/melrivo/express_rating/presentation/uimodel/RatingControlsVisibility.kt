/*
 * Holds visibility flags for the navigation and progress controls, all hidden by default.
 */
package com.melrivo.express_rating.presentation.uimodel

data class RatingControlsVisibility(
    val showNextControl: Boolean = false,
    val showPreviousControl: Boolean = false,
    val showNextPreControl: Boolean = false,
    val showInProgressControl: Boolean = false
)
