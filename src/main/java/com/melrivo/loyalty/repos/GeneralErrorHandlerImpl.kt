/*
 * Maps throwables to ErrorEntity singletons for display. The when checks types top to bottom, so a
 * throwable matching several branches takes the first. Connectivity failures and HTTP 504 return
 * NoNetwork unchanged. Every other case returns the single shared Unknown object after overwriting
 * its message and priority, so anyone still holding Unknown sees the values from the latest
 * mapping.
 */
package com.melrivo.loyalty.repos

import com.melrivo.loyalty.utils.ext.NoConnectivityException

import java.net.SocketTimeoutException

import retrofit2.HttpException

class GeneralErrorHandlerImpl : ErrorHandler {
    override fun getError(throwable: Throwable): ErrorEntity {
        return when (throwable) {
            is BackendErrorException -> {
                ErrorEntity.Unknown.message = throwable.localizedMessage
                // Type is set only here; the other Unknown branches set priority 9 and keep
                // whatever type was last written.
                ErrorEntity.Unknown.priority = 1
                ErrorEntity.Unknown.type = ErrorScreenType.FullScreen
                ErrorEntity.Unknown
            }
            is NoDataException -> {
                ErrorEntity.Unknown.message = "NoDataException"
                ErrorEntity.Unknown.priority = 9
                ErrorEntity.Unknown
            }
            is NoConnectivityException -> ErrorEntity.NoNetwork
            is SocketTimeoutException -> {
                ErrorEntity.Unknown.message = "RequestTimeOut"
                ErrorEntity.Unknown.priority = 9
                ErrorEntity.Unknown
            }
            is IllegalStateException -> {
                ErrorEntity.Unknown.message = "RequestFailed"
                ErrorEntity.Unknown.priority = 9
                ErrorEntity.Unknown
            }
            is HttpException -> {
                val code = throwable.code()
                // A gateway timeout is treated as a lost network, not as an unknown server error.
                if (code == 504) {
                    ErrorEntity.NoNetwork
                } else {
                    ErrorEntity.Unknown.priority = 9
                    // For example, a 403 sets the message to AccessDenied, while a 500 falls to
                    // the else branch and uses the status text from message().
                    ErrorEntity.Unknown.message = when (code) {
                        404 -> "NotFound"
                        503 -> "ServiceUnavailable"
                        403 -> "AccessDenied"
                        else -> {
                            throwable.message()
                        }
                    }
                    ErrorEntity.Unknown
                }
            }
            else -> {
                // A throwable without a message leaves a single space rather than the previous
                // call's text.
                ErrorEntity.Unknown.message = throwable.message ?: " "
                ErrorEntity.Unknown.priority = 9
                ErrorEntity.Unknown
            }
        }
    }
}
