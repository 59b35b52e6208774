/*
 * Holds a composition local for composable content that takes an activity; unless a value is
 * provided, the default draws nothing.
 */
package com.melrivo.express_common.ui.common

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

object DarkStoreSingletons {
    /**
     * Location flow; the default does nothing
     */
    val LocalLocationFlow = compositionLocalOf<@Composable (AppCompatActivity) -> Unit> {
        {  }
    }
}
