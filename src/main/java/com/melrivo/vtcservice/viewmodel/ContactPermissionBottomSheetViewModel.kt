/*
 * Turns a tap on Continue into a one-off Event on LiveData, which the view observes to start the
 * contact permission request.
 */
package com.melrivo.vtcservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrivo.core.util.Event

internal class ContactPermissionBottomSheetViewModel :
    ViewModel() {

    private val _openRequestUserContactPermission: MutableLiveData<Event<Unit>> =
        MutableLiveData()
    var openRequestUserContactPermission: LiveData<Event<Unit>> =
        _openRequestUserContactPermission

    fun onClickContinue() {
        // This uses the value setter, so it must be called on the main thread.
        _openRequestUserContactPermission.value =
            Event(Unit)
    }
}
