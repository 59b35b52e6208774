/*
 * Holds one loading flag in a StateFlow. Writes through isLoading are synchronized, and reads
 * return the flow's current value.
 */
package com.melrivo.vtcservice.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LoadingStateHolder {
    private val loading = MutableStateFlow(false)
    var isLoading: Boolean
        get() = loadingFlow.value
        @Synchronized
        set(value) {
            loading.value = value
        }
    val loadingFlow: StateFlow<Boolean>
        get() = loading
}
