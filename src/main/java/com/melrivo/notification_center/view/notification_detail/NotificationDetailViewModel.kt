/*
 * Exposes one coupon from the repository as LiveData and runs activate or deactivate requests.
 * After each request returns, it raises an update event and then a close event, which the bottom
 * sheet observes.
 */
package com.melrivo.notification_center.view.notification_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.notification_center.MelrivoNotificationCenter
import com.melrivo.notification_center.model.Coupon
import com.melrivo.notification_center.repository.NotificationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class NotificationDetailViewModel(id: String, private val repository: NotificationRepository) : ViewModel(),
    MelrivoNotificationCenter.CustomKoinComponent {

    /**
     * asLiveData collects the repository flow only while there is an observer.
     */
    val coupon: LiveData<Coupon> = repository.observeCoupon(id).asLiveData()

    private val _couponUpdatedEvent = MutableLiveData<Boolean>()
    private val _closeBottomSheetEvent = MutableLiveData<Boolean>()

    val couponUpdatedEvent: LiveData<Boolean>
        get() = _couponUpdatedEvent

    val closeBottomSheetEvent: LiveData<Boolean>
        get() = _closeBottomSheetEvent

    fun deactivate(): Job = viewModelScope.launch {
        repository.deactivate()
        // Reached only if the repository call returns; if it throws, neither event fires. Setting
        // value needs the main thread, which viewModelScope provides.
        _couponUpdatedEvent.value = true
        _closeBottomSheetEvent.value = true
    }

    fun activate(id: String): Job = viewModelScope.launch {
        repository.activate(id)
        // The update event is set before the close event, so the result is posted before the sheet
        // dismisses.
        _couponUpdatedEvent.value = true
        _closeBottomSheetEvent.value = true
    }
}
