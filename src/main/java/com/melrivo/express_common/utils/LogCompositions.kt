package com.melrivo.express_common.utils

import androidx.compose.runtime.Composable
import timber.log.Timber

/** Logs each composition of the caller, under the name it gives (a debugging aid). */
@Composable
fun LogCompositions(name: () -> String) {
    Timber.d("Compositions: %s", name())
}
