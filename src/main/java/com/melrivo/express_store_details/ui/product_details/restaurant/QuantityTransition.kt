package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * Quantity Transition : Animates the change in product quantity with a slide and fade effect.
 */
internal val QuantityTransition: AnimatedContentTransitionScope<Int>.() -> ContentTransform =
    {
        if (targetState > initialState) {
            (slideInHorizontally { it } + fadeIn()) togetherWith
                    (slideOutHorizontally { -it } + fadeOut())
        } else {
            (slideInHorizontally { -it } + fadeIn()) togetherWith
                    (slideOutHorizontally { it } + fadeOut())
        }.using(
            SizeTransform(clip = false)
        )
    }
