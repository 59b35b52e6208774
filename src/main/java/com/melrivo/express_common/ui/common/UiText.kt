/*
 * Holds either literal text or a string resource with format arguments, and turns both into a
 * String during composition.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiText {
    data class DynamicString(val value: String): UiText()
    class StringResource(
        val resId: Int,
        vararg val args: Any
    ): UiText()

    @Composable
    fun asString(): String {
        /**
         * Resource strings are resolved through stringResource, which can only be called from a
         * composable, with args spread as format arguments.
         */
        return when(this) {
            is DynamicString -> value
            is StringResource -> stringResource(resId, *args)
        }
    }
}
