/*
 * Describes one onboarding carousel page: a sized image plus title and description string
 * resources.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model

import androidx.annotation.StringRes
import androidx.compose.ui.unit.DpSize

data class CarouselStep(
    val image: Image,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
) {
    data class Image(
        val res: Int, val size: DpSize
    )
}
