/*
 * Holds the coupon list screen's state: each action runs a use-case flow in viewModelScope and
 * writes what it emits into LiveData that the view reads through the getters. Coupon lists go to
 * mutableDiscounts, screen states go to mutableCouponState, and the loading flag is set to true
 * only by showLoading. Sync runs at construction, on retry and on resume, and each call launches
 * its own collection.
 */
package com.melrivo.notification_center.ui.notification_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.domain.model.Coupon2
import com.melrivo.notification_center.domain.model.Result
import com.melrivo.notification_center.domain.model.ScreenState
import com.melrivo.notification_center.domain.usecase.ActivateCouponUseCase
import com.melrivo.notification_center.domain.usecase.DeactivateCouponUseCase
import com.melrivo.notification_center.domain.usecase.EnableNotificationUseCase
import com.melrivo.notification_center.domain.usecase.GetCouponsUseCase
import com.melrivo.notification_center.domain.usecase.SyncUseCase
import com.melrivo.notification_center.domain.usecase.ValidateAndSaveCouponUseCase
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class NotificationListViewModel(
    private val syncUseCase: SyncUseCase,
    private val activateCouponUseCase: ActivateCouponUseCase,
    private val deactivateCouponUseCase: DeactivateCouponUseCase,
    private val validateAndSaveCouponUseCase: ValidateAndSaveCouponUseCase,
    private val enableNotificationUseCase: EnableNotificationUseCase,
    private val getCouponsUseCase: GetCouponsUseCase,
) : ViewModel(), NotificationCenter.KoinComponentHolder {

    /**
     * Once requestRefresh sets this, nothing in this class clears it, so every later addDiscount
     * passes true.
     */
    private var refreshRequested = false
    private val mutableDiscounts = MutableLiveData<Result<List<Coupon2>>>()
    /**
     * Exposed read-only through getDiscounts, so only this class writes the list.
     */
    private val discounts: LiveData<Result<List<Coupon2>>> = mutableDiscounts
    private val mutableCouponState = MutableLiveData<ScreenState>()
    private val couponState: LiveData<ScreenState> = mutableCouponState
    private val loading = MutableLiveData(false)

    fun addDiscount(discountCode: String) {
        viewModelScope.launch {
            // Every emitted state goes to couponState, but only a Success also replaces the
            // discount list, copying its notification and location flags into the Result.
            validateAndSaveCouponUseCase(discountCode, refreshRequested).collect { state ->
                mutableCouponState.value = state
                if (state is ScreenState.Success) {
                    mutableDiscounts.value =
                        Result.Success(
                            isNotificationEnabled = state.isNotificationEnabled,
                            isLocationEnabled = state.isLocationEnabled,
                            data = state.data
                        )
                }
            }
        }
    }

    fun requestRefresh() {
        refreshRequested = true
    }

    /**
     * This runs after the property initializers above, so the LiveData already exist when the
     * first sync writes to them.
     */
    init {
        syncDiscounts()
    }

    /**
     * Each click starts a separate coroutine, and every emitted Result replaces the current list.
     */
    fun onClickActivate(id: String) = viewModelScope.launch {
        activateCouponUseCase.activate(id).collect {
            mutableDiscounts.value = it
        }
    }

    fun onClickDeactivate() = viewModelScope.launch {
        deactivateCouponUseCase.deactivate().collect {
            mutableDiscounts.value = it
        }
    }

    fun onRetry() {
        syncDiscounts()
    }

    fun onCouponUpdated() = viewModelScope.launch {
        getCouponsUseCase.getCoupons().collect {
            mutableDiscounts.value = it
        }
    }

    fun onResume() {
        syncDiscounts()
    }

    fun onNotificationChanged() = viewModelScope.launch {
        enableNotificationUseCase.enable().collect {
            mutableDiscounts.value = it
        }
    }

    /**
     * onStart shows Loading before the first value arrives. catch turns any upstream error into
     * Empty and emits no discount value, so the last list stays visible. collectLatest would drop
     * unfinished work on a newer value, but here the work is one assignment.
     */
    fun syncDiscounts() = viewModelScope.launch {
        syncUseCase.sync()
            .onStart {
                mutableCouponState.value = ScreenState.Loading
            }.catch {
                mutableCouponState.value = ScreenState.Empty
            }
            .cancellable()
            .collectLatest {
                mutableDiscounts.value = it
            }
    }

    /**
     * Returns the mutable instance, typed as LiveData so callers cannot set it.
     */
    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getDiscounts(): LiveData<Result<List<Coupon2>>> {
        return discounts
    }

    fun showLoading() {
        loading.value = true
    }

    fun getCouponState(): LiveData<ScreenState> {
        return couponState
    }

}
