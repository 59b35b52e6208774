/*
 * Pairs an option label with its checked state, unchecked by default.
 */
package com.melrivo.express_rating.presentation.uimodel

data class RatingOption(val option: String = "", val checked: Boolean = false)
