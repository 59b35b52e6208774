/*
 * Maps each state from the repository's sync stream to one of four results: Loading, the failure
 * itself, an Empty that says why the list is blank, or a Success rebuilt from the repository.
 * Cached coupons take priority over sync outcomes, and consecutive equal results are dropped
 * before the flow is wrapped with wrapWithIdlingResource.
 */
package com.melrivo.notification_center.domain.usecase

import com.melrivo.notification_center.common.utils.wrapWithIdlingResource
import com.melrivo.notification_center.domain.model.Coupon2
import com.melrivo.notification_center.model.EmptyState
import com.melrivo.notification_center.domain.model.Result
import com.melrivo.notification_center.domain.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class SyncUseCase(
    private val repository: NotificationRepository
) {

    /**
     * Readiness is checked before permission, so when both are false the result is
     * LOCATION_EMPTY_STATE. NOTIFICATION_EMPTY_STATE appears only when readiness holds but
     * permission is missing.
     */
    private fun resolveEmptyState(): EmptyState {
        return when {
            !repository.isReadyForNotifications() -> EmptyState.LOCATION_EMPTY_STATE
            !repository.hasPermission() -> EmptyState.NOTIFICATION_EMPTY_STATE
            else -> EmptyState.DEFAULT_EMPTY_STATE
        }
    }

    fun sync(): Flow<Result<List<Coupon2>>> = flow<Result<List<Coupon2>>> {
        // onEach emits from inside the outer builder and collect() drives it, so the outer flow
        // finishes when repository.sync() finishes.
        repository.sync().onEach { state ->
            // Failures and successes only surface as-is while nothing is cached
            emit(
                when {
                    state.isLoading -> Result.Loading
                    // If a failure arrives while coupons are cached, it skips this branch and
                    // falls through to Success, so the cached coupons are shown instead of the
                    // error.
                    state.isFailure && repository.isCacheEmpty() -> state
                    state.isSuccess && repository.isCacheEmpty() -> Result.Empty(resolveEmptyState())
                    else -> Result.Success(
                        isLocationEnabled = repository.isReadyForNotifications(),
                        isNotificationEnabled = repository.hasPermission(),
                        data = repository.getAllCoupons()
                    )
                }
            )
        }.collect()
    }.distinctUntilChanged().wrapWithIdlingResource()
}
