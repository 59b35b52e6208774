/*
 * Drives the notification list screen by holding three LiveData streams: coupon list state,
 * discount widget state and banner visibility. Each user action launches a coroutine in
 * viewModelScope that collects a use case's Flow and writes every emission into those streams.
 * Sync, activation, deactivation, notification enabling, coupon refresh and successful code entry
 * all write the list state, so the last emission from any of these jobs is what the screen shows.
 * A sync starts as soon as the view model is built, and again on retry or location change.
 */
package com.melrivo.notification_center.view.notification_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.notification_center.MelrivoNotificationCenter
import com.melrivo.notification_center.model.Coupon
import com.melrivo.notification_center.model.DataState
import com.melrivo.notification_center.usecase.ActivateCouponUseCase
import com.melrivo.notification_center.usecase.DeactivateCouponUseCase
import com.melrivo.notification_center.usecase.EnableNotificationUseCase
import com.melrivo.notification_center.usecase.GetCouponsUseCase
import com.melrivo.notification_center.usecase.SyncUseCase
import com.melrivo.notification_center.usecase.ValidateAndSaveCouponUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.koin.core.Koin

internal class NotificationListViewModel(
    private val syncUseCase: SyncUseCase,
    private val activateCouponUseCase: ActivateCouponUseCase,
    private val deactivateCouponUseCase: DeactivateCouponUseCase,
    private val validateAndSaveCouponUseCase: ValidateAndSaveCouponUseCase,
    private val enableNotificationUseCase: EnableNotificationUseCase,
    private val getCouponsUseCase: GetCouponsUseCase
) : ViewModel(), MelrivoNotificationCenter.CustomKoinComponent {

    /**
     * Read each time addDiscount launches and passed to the validation use case; it starts false
     * and nothing here resets it once enableAutoActivation sets it.
     */
    private var isAutoCouponActivationEnabled = false
    private val _listUiState = MutableLiveData<DataState<List<Coupon>>>()
    val listUiState: LiveData<DataState<List<Coupon>>> = _listUiState
    private val _discountWidgetUiState = MutableLiveData<DiscountWidgetUiState>()
    val discountWidgetUiState: LiveData<DiscountWidgetUiState> = _discountWidgetUiState


    /**
     * Starts false so the banner shows until hideNotificationBanner flips it, and nothing sets it
     * back.
     */
    private val _hideNotificationBanner = MutableLiveData(false)
    val hideNotificationBanner: LiveData<Boolean> = _hideNotificationBanner

    init {
        syncDiscounts()
    }

    //fun to enable auto coupon activation
    fun enableAutoActivation() {
        isAutoCouponActivationEnabled = true
    }

    //Validates and saves the discount code; on success the coupon list is updated as well
    fun addDiscount(discountCode: String) {
        viewModelScope.launch {
            // Every emission, including non-success ones, goes to the widget state; only a Success
            // also replaces the list, rebuilt from its location flag, notification flag and coupon
            // data.
            validateAndSaveCouponUseCase(discountCode, isAutoCouponActivationEnabled).collect {
                _discountWidgetUiState.value = it
                if (it is DiscountWidgetUiState.Success)
                    _listUiState.value =
                        DataState.Success(
                            it.isLocationEnabled,
                            it.isNotificationEnabled,
                            it.data
                        )
            }

        }
    }

    /**
     * The Job returned here and by the methods below lets a caller wait for or cancel the
     * collection; emissions are copied into the list state unchanged.
     */
    fun onCouponUpdated(): Job {
        return viewModelScope.launch {
            getCouponsUseCase().collect { success ->
                _listUiState.value = success
            }
        }
    }

    fun onClickRetryButton() {
        syncDiscounts()
    }

    fun onLocationChanged() {
        syncDiscounts()
    }

    fun onNotificationChanged(): Job {
        return viewModelScope.launch {
            enableNotificationUseCase().collect { success ->
                _listUiState.value = success
            }
        }
    }

    fun onClickDeactivate(): Job {
        return viewModelScope.launch {
            deactivateCouponUseCase().collect { state ->
                _listUiState.value = state
            }
        }
    }
    fun  onClickActivate(id: String): Job {
        return viewModelScope.launch {
            activateCouponUseCase(id).collect { state ->
                _listUiState.value = state
            }
        }
    }

    private fun syncDiscounts(): Job {
        return viewModelScope.launch {
            // onStart disables the widget before the first emission and onCompletion sets it Idle
            // when the Flow ends, whether it finished, failed or was cancelled;
            // distinctUntilChanged drops a state equal to the one just before it.
            syncUseCase().onStart {
                _discountWidgetUiState.value = DiscountWidgetUiState.Disabled
            }.onCompletion {
                _discountWidgetUiState.value = DiscountWidgetUiState.Idle
            }.distinctUntilChanged().collectLatest { state ->
                _listUiState.value = state
            }

        }
    }

    fun hideNotificationBanner() {
        _hideNotificationBanner.value = true
    }

    override fun getKoin(): Koin {
        return super.getKoin()
    }
}
