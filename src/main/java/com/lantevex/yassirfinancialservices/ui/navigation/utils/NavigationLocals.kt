package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.compose.runtime.compositionLocalOf

/**
 * The default is a no-op, so reading this without a provider does nothing instead of throwing.
 */
val LocalNavigateUp = compositionLocalOf<() -> Unit> { {} }
