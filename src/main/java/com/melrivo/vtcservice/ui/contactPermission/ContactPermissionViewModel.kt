/*
 * Exposes a dismiss event, wrapped in ConsumableEvent, through read-only LiveData.
 */
package com.melrivo.vtcservice.ui.contactPermission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2

class ContactPermissionViewModel : BaseViewModel2() {

    private val mutableDismissEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val dismissEvent: LiveData<ConsumableEvent<Unit>>
        get() = mutableDismissEvent

    fun emitDismiss() {
        // Setting value requires the main thread, and each call stores a new wrapper.
        mutableDismissEvent.value = ConsumableEvent(Unit)
    }
}
