/*
 * Models the state of a coupon list request as loading, empty, success, API error or thrown
 * exception. Only Success carries coupons along with location and notification flags, and the flag
 * properties below answer by type checks.
 */
package com.melrivo.notification_center.domain.model

import com.melrivo.notification_center.model.EmptyState

sealed class Result<out T> {
    object Loading : Result<Nothing>()

    data class Empty(
        val state: EmptyState = EmptyState.DEFAULT_EMPTY_STATE,
    ) : Result<Nothing>()

    data class Success(
        val isLocationEnabled: Boolean = false,
        val isNotificationEnabled: Boolean = false,
        val data: List<Coupon2> = emptyList()
    ) : Result<Nothing>()

    data class Error(
        val yError: YError,
    ) : Result<Nothing>()

    data class Exception(
        val exception: Throwable,
    ) : Result<Nothing>()

    val isSuccess get() = this is Success
    val isFailure get() = this is Error || this is Exception
    val isLoading get() = this is Loading
    val isDefaultEmpty get() = this is Empty && state == EmptyState.DEFAULT_EMPTY_STATE
    val isLocationEmpty get() = this is Empty && state == EmptyState.LOCATION_EMPTY_STATE
    val isNotificationEmpty get() = this is Empty && state == EmptyState.NOTIFICATION_EMPTY_STATE
    /**
     * Both flags default to false, so a Success built without arguments reports notifications
     * disabled.
     */
    val isNotificationDisabled get() = this is Success && !isNotificationEnabled
}
