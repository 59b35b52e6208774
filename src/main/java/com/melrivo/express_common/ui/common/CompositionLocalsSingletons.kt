package com.melrivo.express_common.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import com.melrivo.express_common.interactor.CartInteractor.ProductModel

/**
 * Both defaults throw when invoked, so any screen using these must provide content through
 * CompositionLocalProvider first.
 */
object CompositionLocalsSingletons {
    /**
     * Content for a cart position; fails when nothing was provided
     */
    val LocalCartPositionDetails = compositionLocalOf<@Composable (Int) -> Unit> {
        { error("No OpenCartPositionDetails provided") }
    }
    /**
     * Content for a selected product; fails when nothing was provided
     */
    val LocalSelectedProductDetails = compositionLocalOf<@Composable (ProductModel) -> Unit> {
        { error("No OpenCartPositionDetails provided") }
    }

    /** Default copy-button content for a cart position: nothing is drawn. */
    val defaultCopyButtonContent: @Composable (Int) -> Unit = { }

    /** Default ignore-button content for a product: nothing is drawn. */
    val defaultIgnoreButtonContent: @Composable (ProductModel) -> Unit = { }
}
