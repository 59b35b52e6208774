/*
 * Exposes one coupon as LiveData and runs activation or deactivation in viewModelScope. When a
 * repository call returns, it sets couponChangeRequested and then dismissRequested, in that order.
 * The fragment turns these into a fragment result and then a dismiss.
 */
package com.melrivo.notification_center.ui.notification_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.domain.model.Coupon2
import com.melrivo.notification_center.domain.repository.NotificationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationDetailViewModel(
    id: String,
    private val repository: NotificationRepository,
) : ViewModel(), NotificationCenter.KoinComponentHolder {

    /**
     * The repository flow is collected only while detail has active observers, and its value may
     * be null.
     */
    val detail: LiveData<Coupon2?> = repository.observeCoupon(id).asLiveData()

    private val _couponChangeRequested = MutableLiveData<Boolean>()
    val couponChangeRequested: LiveData<Boolean>
        get() = _couponChangeRequested

    private val _dismissRequested = MutableLiveData<Boolean>()
    val dismissRequested: LiveData<Boolean>
        get() = _dismissRequested

    /**
     * If repository.activate throws, neither flag is set, so no result is published and the sheet
     * stays open.
     */
    fun activate(id: String): Job = viewModelScope.launch {
        repository.activate(id)
        _couponChangeRequested.value = true
        _dismissRequested.value = true
    }

    /**
     * Takes no id, unlike activate; the repository decides what gets deactivated.
     */
    fun deactivate(): Job = viewModelScope.launch {
        repository.deactivate()
        _couponChangeRequested.value = true
        _dismissRequested.value = true
    }
}
