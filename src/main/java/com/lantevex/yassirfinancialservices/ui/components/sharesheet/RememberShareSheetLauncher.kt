/*
 * Hands a composable a ShareSheetLauncher kept across recompositions, defaulting to the current
 * context and a composition-scoped coroutine scope.
 */
package com.lantevex.yassirfinancialservices.ui.components.sharesheet

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberShareSheetLauncher(
    context: Context = LocalContext.current,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): ShareSheetLauncher {
    // Keyed on both arguments, so a new launcher is built only when either changes.
    return remember(context, coroutineScope) {
        ShareSheetLauncher(
            context = context,
            coroutineScope = coroutineScope,
        )
    }
}
