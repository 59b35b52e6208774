/*
 * Holds experience section inputs: a visibility flag, an integer rating and two comment strings,
 * defaulting to false, zero and empty.
 */
package com.melrivo.triphistory.ui.compose.trip_detail

data class ExperienceSectionState(
    val shouldShowExperienceSection: Boolean = false,
    val rating: Int = 0,
    val predefinedComment: String = "",
    val ratingComment: String = ""
)
