/*
 * Creates ViewModels that need a SavedStateHandle. It looks up an injected map of per-class
 * assisted factories and calls the chosen factory with the handle.
 */
package com.lantevex.yassirfinancialservices.di.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

internal class DaggerSavedStateViewModelFactory
    @Inject
    constructor(
        private val providerMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<AssistedViewModelFactory<*>>>,
    ) : com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(
            modelClass: Class<VM>,
            savedStateHandle: SavedStateHandle,
        ): VM {
            // An exact class match wins. Otherwise the first key that is a supertype of the
            // requested class is used, so with overlapping keys the result depends on the map's
            // iteration order.
            val factory = providerMap[modelClass] ?: providerMap.entries.firstOrNull {
                it.key.isAssignableFrom(modelClass)
            }?.value

            factory?.let {
                return it.get().create(savedStateHandle) as VM
            } ?: throw IllegalStateException("Can't find ViewModel provider for type: ${modelClass.typeName}")
        }
    }
