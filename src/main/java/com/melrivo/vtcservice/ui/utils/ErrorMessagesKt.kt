/*
 * Maps each AppError kind to an AppErrorMessage and resolves it to display text. A
 * SocketTimeoutException, or an HTTP 408, 504 or 500 status, maps to the server-not-available
 * resource. API failures and other server errors prefer the localized server text, then the raw
 * error text, then the generic resource. Other exceptions and non-fatal crash errors use the
 * generic resource.
 */
package com.melrivo.vtcservice.ui.utils

import android.content.Context
import com.skydoves.sandwich.StatusCode
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.ApiMessageFailure
import com.melrivo.vtcservice.domain.model.AppError
import com.melrivo.vtcservice.domain.model.ExceptionFailure
import com.melrivo.vtcservice.domain.model.NonFatalCrashlyticsError
import com.melrivo.vtcservice.domain.model.ServerError
import java.net.SocketTimeoutException

fun AppError.toDisplayMessage(context: Context): String {
	return toAppErrorMessage().resolveMessage(context)
}

fun AppError.toAppErrorMessage(): AppErrorMessage {
	// The when has no else branch, so every AppError subtype needs a branch here; adding a subtype
	// breaks compilation until one is added.
	return when (this) {
		is ExceptionFailure -> {
			when (exception) {
				is SocketTimeoutException -> {
					AppErrorMessage(messageResId = StringResources.server_not_available)
				}

				else -> {
					AppErrorMessage()
				}
			}
		}

		is ApiMessageFailure -> this.fromApiMessageFailure()
		is ServerError -> {
			when (statusCode) {
				StatusCode.RequestTimeout,
				StatusCode.GatewayTimeout,
				StatusCode.InternalServerError,
				-> AppErrorMessage(messageResId = StringResources.server_not_available)

				else -> fromHttpErrorFailure()
			}
		}

		is NonFatalCrashlyticsError -> AppErrorMessage()
	}
}

private fun ApiMessageFailure.fromApiMessageFailure(): AppErrorMessage {
	return when {
		// An empty localized text falls through, e.g. localized "" with errorMessage "Card
		// declined" yields "Card declined".
		messageML.localizedString.isNotEmpty() -> {
			AppErrorMessage(message = messageML.localizedString)
		}

		errorMessage.isNotEmpty() -> {
			AppErrorMessage(message = errorMessage)
		}

		else -> {
			AppErrorMessage()
		}
	}
}

private fun ServerError.fromHttpErrorFailure(): AppErrorMessage {
	return when {
		// Same priority as for ApiMessageFailure, reached only for status codes other than the
		// three timeout and server cases above.
		messageML.localizedString.isNotEmpty() -> {
			AppErrorMessage(message = messageML.localizedString)
		}

		errorMessage.isNotEmpty() -> {
			AppErrorMessage(message = errorMessage)
		}

		else -> {
			AppErrorMessage()
		}
	}
}
