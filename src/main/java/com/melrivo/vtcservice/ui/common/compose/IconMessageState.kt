package com.melrivo.vtcservice.ui.common.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What ErrorAlertScreen shows: an icon and a one-line message, both resource ids.
 */
data class IconMessageState(
    @DrawableRes val iconRes: Int,
    @StringRes val messageRes: Int,
)
