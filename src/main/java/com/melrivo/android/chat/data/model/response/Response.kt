/*
 * Holds an outcome as either a typed Success value or a Failure.
 */
package com.melrivo.android.chat.data.model.response

sealed class Response<out T> {
    data class Success<out R>(val value: R) : Response<R>()
    /**
     * Extends Response<Nothing>, so covariance lets it stand for any Response<T>.
     */
    data class Failure(val message: String?, val throwable: Throwable?) : Response<Nothing>()
}
