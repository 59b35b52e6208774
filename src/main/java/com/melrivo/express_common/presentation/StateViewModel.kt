/*
 * Adds a state holder on top of the intent pipeline. setState swaps the state under a lock, then
 * emitModel maps the old and new state through toModel into the models StateFlow. updateState
 * derives the next state from the current one. setStateSilently stores a state without publishing
 * a model.
 */
package com.melrivo.express_common.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

abstract class StateViewModel<UIIntent, UIState, UIModel>(
    protected open val initialState: UIState
) : BaseViewModel<UIIntent>() {
    private var silent = false
    /**
     * toModel is called here during construction, before subclass fields are initialised, so an
     * override must rely only on its arguments.
     */
    private val mutableModels: MutableStateFlow<UIModel> = MutableStateFlow(toModel(initialState, initialState))
    val models: StateFlow<UIModel> = mutableModels.asStateFlow()
    protected var lastState: UIState = initialState
    open val isLogging: Boolean = true
    private val lock = Any()
    @Volatile
    var state: UIState = initialState
        private set

    protected open fun onStateUpdated(newState: UIState){
        Timber.d("onStateUpdated() called with: newState = [$newState]")
    }

    protected open fun emitModel(oldState: UIState, newState: UIState) {
        if(isLogging) onStateUpdated(newState)
        // When silent, logging still happens, but models and lastState keep their previous values.
        if(silent) return
        mutableModels.update { toModel(oldState, newState) }
        lastState = newState
    }
    protected abstract fun toModel(oldState: UIState, newState: UIState): UIModel
    @Synchronized
    fun setState(value: UIState) {
        synchronized(lock) {
            val old = state
            state = value
            emitModel(old, value)
        }
    }

    @Synchronized
    protected open fun updateState(stateTransformer: UIState.() -> UIState) {
        setState(state.stateTransformer())
    }
    @Synchronized
    protected fun setStateSilently(state: UIState) {
        silent = true
        setState(state)
        silent = false
    }
}
