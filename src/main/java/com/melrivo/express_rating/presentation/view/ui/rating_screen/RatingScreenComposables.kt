/*
 * Exposes the error and loading contents as composable lambdas on AnimatedVisibilityScope.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object RatingScreenComposables {

    /**
     * Held in private vals so each getter read returns the same lambda instance rather than a new
     * one.
     */
    private val errorContentLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        with(RatingErrorContent) { Content() }
    }

    private val loadingContentLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        with(LoadingIndicatorContent) { Content() }
    }

    val errorContent: (@Composable AnimatedVisibilityScope.() -> Unit)
        get() = errorContentLambda

    val loadingContent: (@Composable AnimatedVisibilityScope.() -> Unit)
        get() = loadingContentLambda
}
