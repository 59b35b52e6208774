package com.melrivo.vtcservice.model

/**
 * Covariant out T lets Idle, Loading, Error and Exception, typed Nothing, stand in for any
 * DataState<T>.
 */
sealed class DataState<out T> {

    /**
     * Idle trigger.
     */
    object Idle : DataState<Nothing>()

    /**
     * Loading trigger.
     *
     */
    object Loading : DataState<Nothing>()

    /**
     * Success trigger.
     *
     * @param data data of T type.
     */
    data class Success<out T>(val data: T) : DataState<T>()

    /**
     * Error trigger.
     *
     * @param yError error object.
     */
    data class Error(val yError: YError) : DataState<Nothing>()

    /**
     * Exception trigger.
     *
     * @param exception exception object.
     */
    data class Exception(val exception: Throwable) : DataState<Nothing>()


}
