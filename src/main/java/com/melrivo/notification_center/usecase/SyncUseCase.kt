/*
 * Turns the repository's sync state stream into UI data states, asking the repository about cache,
 * location and notifications for each incoming state. Loading passes straight through. Over an
 * empty cache, an error is forwarded unchanged and a success becomes an Empty state. In every
 * other case the current coupons and flags are read into Success. Equal consecutive states are
 * dropped before the flow is wrapped for Espresso idling.
 */
package com.melrivo.notification_center.usecase

import com.melrivo.notification_center.model.Coupon
import com.melrivo.notification_center.model.DataState
import com.melrivo.notification_center.model.EmptyState
import com.melrivo.notification_center.repository.NotificationRepository
import com.melrivo.notification_center.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * UseCase used to fetch the synced coupons list w/ location availability & notification state
 *
 * @property repository interface for NotificationRepository
 */
internal class SyncUseCase(private val repository: NotificationRepository) {

    operator fun invoke(): Flow<DataState<List<Coupon>>> =
        flow {
            repository.sync().onEach { state ->
                val newState = when {
                    state.isLoading() -> DataState.Loading
                    // Errors surface only when nothing is cached; with cached data an error falls
                    // through to the else branch, so the cached coupons are shown instead.
                    state.isError() && repository.isCacheEmpty() -> state
                    state.isSuccess() && repository.isCacheEmpty() -> DataState.Empty(getEmptyState())
                    else -> {
                        val isLocation = repository.isLocationAvailable()
                        val isNotification = repository.isNotificationEnabled()
                        val coupons = repository.getAllCoupons()
                        DataState.Success(isLocation, isNotification, coupons)
                    }
                }
                emit(newState)
            }.collect()
        }.distinctUntilChanged().wrapEspressoIdlingResource()

    /**
     * Location is checked first, so when both location and notifications are off the result is
     * LOCATION_EMPTY_STATE.
     */
    private fun getEmptyState(): EmptyState = when {
        !repository.isLocationAvailable() -> EmptyState.LOCATION_EMPTY_STATE
        !repository.isNotificationEnabled() -> EmptyState.NOTIFICATION_EMPTY_STATE
        else -> EmptyState.DEFAULT_EMPTY_STATE
    }
}
