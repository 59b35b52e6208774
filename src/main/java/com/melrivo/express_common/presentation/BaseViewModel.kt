/*
 * Funnels UI intents through a shared flow into the subclass's handleIntent, one at a time, on
 * viewModelScope.
 */
package com.melrivo.express_common.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<UIIntent> : ViewModel() {
    /**
     * With no replay or buffer, an emit suspends until the collector takes the value.
     */
    protected val intents = MutableSharedFlow<UIIntent>()
    init {
        viewModelScope.launch {
            intents.collect {
                handleIntent(it)
            }
        }
    }
    fun sendIntent(intent: UIIntent) {
        viewModelScope.launch(){
            intents.emit(intent)
        }
    }

    protected abstract fun handleIntent(userIntent: UIIntent)
}
