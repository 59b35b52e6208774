/*
 * The four outcomes of a request: Success carries the data, Failure a server message that may be
 * null, Empty stands for an empty list, and Error carries the thrown exception.
 */
package com.melrivo.wallet.network.source.remote.response

sealed class ResponseResult<out R> {
    data class Success<out T>(val data: T) : ResponseResult<T>()
    data class Failure(
        val message: String?,
    ) : ResponseResult<Nothing>()

    object Empty : ResponseResult<Nothing>()
    data class Error(val exception: Exception) : ResponseResult<Nothing>()
}
