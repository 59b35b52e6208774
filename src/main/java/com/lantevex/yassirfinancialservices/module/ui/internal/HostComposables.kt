package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.compose.runtime.Composable

/**
 * **Internal** (not part of the public API)
 *
 * Holds the content rendered by [SdkCompatibleContent].
 */
internal object HostComposables {
    /**
     * Kept as one value on the object, so every caller gets the same lambda instance.
     */
    val lambda: @Composable () -> Unit = { SdkCompatibleContent() }
}
