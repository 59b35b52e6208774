/*
 * Single-method factory that builds one view model type from a SavedStateHandle and can be written
 * as a lambda.
 */
package com.lantevex.yassirfinancialservices.ui.viewmodel.assisted

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

fun interface AssistedViewModelFactory<VM : ViewModel> {
	fun create(savedStateHandle: SavedStateHandle): VM
}
