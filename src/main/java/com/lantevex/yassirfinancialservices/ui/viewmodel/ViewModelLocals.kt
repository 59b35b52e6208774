/*
 * Passes the two view model factories down the composition; each default throws, so any composable
 * that reads one must sit under a provider for it.
 */
package com.lantevex.yassirfinancialservices.ui.viewmodel

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelProvider
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory

internal val LocalViewModelFactory = staticCompositionLocalOf<ViewModelProvider.Factory> {
	error("CompositionLocal LocalViewModelFactory not present")
}

internal val LocalSavedStateViewModelFactory = staticCompositionLocalOf<SavedStateViewModelFactory> {
	error("CompositionLocal LocalSavedStateViewModelFactory not present")
}
