package com.melrivo.vtcservice.ui.common.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

/**
 * The look of SwitchWithIconAndText in each state: the thumb's icon, tint and colour, the track's
 * background and border, the track label, and the tint that goes with the state.
 */
data class SwitchWithIconAndTextParameters(
    @DrawableRes val checkedThumbIconRes: Int,
    val checkedThumbIconTint: Color,
    val checkedTrackBackgroundColor: Color,
    val checkedTrackBorderColor: Color,
    @StringRes val checkedLabelResId: Int,
    val checkedTintColor: Color,
    val checkedThumbColor: Color,
    @DrawableRes val uncheckedThumbIconRes: Int,
    val uncheckedThumbIconTint: Color,
    val uncheckedTrackBackgroundColor: Color,
    val uncheckedTrackBorderColor: Color,
    @StringRes val uncheckedLabelResId: Int,
    val uncheckedTintColor: Color,
    val uncheckedThumbColor: Color,
)

/**
 * What the switch's thumb draws: both states' icons cross-faded by alphaValue (1 when checked).
 */
data class ThumbFormState(
    val alphaValue: Float,
    @DrawableRes val checkedIconRes: Int,
    @DrawableRes val uncheckedIconRes: Int,
    val checkedTintColor: Color,
    val uncheckedTintColor: Color,
    val checkedBackgroundColor: Color,
    val uncheckedBackgroundColor: Color,
)
