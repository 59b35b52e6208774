/*
 * Models a coupon list load as a sealed set of states: loading, success with permission flags and
 * coupons, an empty reason, a server error or a thrown exception.
 */
package com.melrivo.notification_center.model

sealed class DataState<out T> {

    fun isSuccess() = this is Success

    fun isSuccessAndNotificationDisabled() =
        this is Success && !isNotificationEnabled


    fun isLoading() = this is Loading

    /**
     * Both a server-reported YError and a thrown Throwable count as errors, so callers need not
     * tell them apart.
     */
    fun isError() = this is Error || this is Exception

    fun isEmptyDefault() = this is Empty && state == EmptyState.DEFAULT_EMPTY_STATE

    fun isEmptyNotification() = this is Empty && state == EmptyState.NOTIFICATION_EMPTY_STATE

    fun isEmptyLocation() = this is Empty && state == EmptyState.LOCATION_EMPTY_STATE


    data class Success<out T>(
        val isLocationEnabled: Boolean = false,
        val isNotificationEnabled: Boolean = false,
        val data: List<Coupon> = listOf()
    ) : DataState<T>()

    data class Error<out T>(val yError: YError) : DataState<T>()

    data class Empty<out T>(
        val state: EmptyState = EmptyState.DEFAULT_EMPTY_STATE,
    ) : DataState<T>()


    /**
     * Typed Nothing so one shared object fits every DataState<T> through the out variance.
     */
    object Loading : DataState<Nothing>()

    data class Exception<out T>(val exception: kotlin.Throwable) :
        DataState<T>()
}
