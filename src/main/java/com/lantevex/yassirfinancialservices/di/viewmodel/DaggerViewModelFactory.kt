/*
 * Supplies ViewModelProvider with ViewModels from an injected map of per-class providers. When no
 * exact key exists, it falls back to a supertype key.
 */
package com.lantevex.yassirfinancialservices.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class DaggerViewModelFactory
    @Inject
    constructor(
        private val providerMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The expression providerMap[modelClass] will uses Class#equals() and Class#hashCode()

            val value: Provider<ViewModel> = providerMap[modelClass] ?: providerMap.entries.firstOrNull {
                it.key.isAssignableFrom(modelClass)
            }?.value ?: throw IllegalStateException("Can't find ViewModel provider for type: ${modelClass.typeName}")
            // Whether get() returns a new instance depends on the binding's scope. The cast to T
            // is unchecked.
            return value.get() as T
        }
    }
