/*
 * Relays contact picker actions to events collectors; with no replay or buffer, emitEvent waits on
 * slow collectors and drops actions when none collect.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.domain.model.ContactPickerAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TripEventBus {
    private val mutableEvents = MutableSharedFlow<ContactPickerAction>()
    val events = mutableEvents.asSharedFlow()

    suspend fun emitEvent(event: ContactPickerAction) {
        mutableEvents.emit(event)
    }
}
