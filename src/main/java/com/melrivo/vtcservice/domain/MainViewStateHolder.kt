/*
 * Keeps the current map view state and the entry point, and relays one-off trip events to
 * collectors through a shared flow whose emissions run on this holder's dispatcher.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.model.TripEvent
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MainViewStateHolder(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    private val scope: CoroutineScope by lazy {
        object : CoroutineScope {
            // A fresh SupervisorJob is attached on every access
            override val coroutineContext: CoroutineContext
                get() = dispatcher + SupervisorJob()
        }
    }
    private val viewState =
        MutableStateFlow<MapState>(MapState.NoneState)
    val stateFlow: StateFlow<MapState>
        get() = viewState.asStateFlow()

    var state: MapState
        get() = stateFlow.value
        set(value) {
            viewState.value = value
        }
    var entryPoint: RideHailingEntryPoint? = RideHailingEntryPoint.NormalFlow
        set(value) {
            // Assigning null falls back to NormalFlow, so the getter never returns null even
            // though the type allows it.
            field = value ?: RideHailingEntryPoint.NormalFlow
        }

    /**
     * There is no replay or buffer. emit suspends until every current collector takes the event,
     * and an event sent while nobody collects is lost.
     */
    private val events = MutableSharedFlow<TripEvent>()

    val eventsFlow = events.asSharedFlow()

    fun sendEvent(event: TripEvent) {
        // Each call starts its own coroutine. On a multi-threaded dispatcher such as Default, two
        // events sent back to back may arrive in either order.
        scope.launch {
            events.emit(event)
        }
    }
}
