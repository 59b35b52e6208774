package com.melrivo.vtcservice.ui.requestTrip.requestagain.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** What a request-again error dialog shows: its icon, title, description and two button labels. */
internal data class EstimationErrorState(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val primaryCta: Int,
    @StringRes val secondaryCta: Int,
)
