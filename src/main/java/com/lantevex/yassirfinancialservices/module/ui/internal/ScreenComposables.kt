package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.compose.runtime.Composable

/**
 * **Internal** (not part of the public API)
 *
 * Holds the root wallet content, rendered by [AppRootContent.Content].
 */
internal object ScreenComposables {
    /**
     * Kept as one value on the object, so every caller gets the same lambda instance.
     */
    val contentLambda: @Composable () -> Unit = { AppRootContent.Content() }
}
