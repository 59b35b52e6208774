/*
 * sendAction queues intents in an unlimited channel. A single coroutine in viewModelScope drains
 * that channel into processIntents, which calls setState and setEffect.
 */
package com.melrivo.android.chat.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * MVI base: one state flow changed by reducers, one-shot effects, and intents handled one at a time
 * in the order they were sent.
 */
abstract class BaseViewModel<State, Intent, Effect>(initialState: State) : ViewModel() {
    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<State> = _state

    /**
     * Buffered, and trySend fails when the buffer is full; each effect reaches only one collector.
     */
    private val _effect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    private val intents = Channel<Intent>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            // A suspending processIntents holds back every later intent until it returns.
            for (intent in intents) processIntents(intent)
        }
    }

    abstract suspend fun processIntents(intent: Intent)

    fun sendAction(intent: Intent) {
        intents.trySend(intent)
    }

    fun setState(reducer: (State) -> State) {
        // Setting a value equal to the current one emits nothing, because StateFlow skips equal
        // values.
        _state.value = reducer(_state.value)
    }

    fun setEffect(builder: () -> Effect) {
        _effect.trySend(builder())
    }
}
