/*
 * Generic factory that builds a view model of the requested class and hands it the given
 * SavedStateHandle.
 */
package com.lantevex.yassirfinancialservices.ui.viewmodel.assisted

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface SavedStateViewModelFactory {
	fun <VM : ViewModel> create(modelClass: Class<VM>, savedStateHandle: SavedStateHandle): VM
}
