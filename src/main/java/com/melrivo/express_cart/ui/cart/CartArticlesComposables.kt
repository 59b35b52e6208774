package com.melrivo.express_cart.ui.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas of the cart articles list.
 */
internal object CartArticlesComposables {
    /**
     * Created once in the object, so every spacer item reuses the same lambda instance.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        CartArticlesSpacerLambda.DrawSpacer(this)
    }
}
