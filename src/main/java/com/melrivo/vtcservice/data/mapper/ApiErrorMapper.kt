package com.melrivo.vtcservice.data.mapper

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.core.model.LocalizedString2
import com.melrivo.vtcservice.data.network.model.ErrorResponse
import com.melrivo.vtcservice.domain.model.ApiMessageFailure
import com.melrivo.vtcservice.domain.model.AppError
import com.melrivo.vtcservice.domain.model.ExceptionFailure
import com.melrivo.vtcservice.domain.model.ServerError

class ApiErrorMapper(
    private val gson: Gson,
    private val localizedStringMapper: LocalizedStringMapper
) {
    /**
     * Built once on first use and shared by every call. All six fields are null, so mapping it
     * gives empty strings.
     */
    private val defaultMessage: LocalizedString2 by lazy {
        LocalizedString2(
            ar = null,
            en = null,
            fr = null,
            AR = null,
            EN = null,
            FR = null,
        )
    }

    fun defaultLocalizedMessage(): LocalizedString2 = defaultMessage

    fun toDomain(apiErrorResponse: ApiResponse.Failure.Error<*>): AppError {
        // A missing body gives null rather than an error; only a JSON parse failure returns
        // ExceptionFailure early.
        val errorResponse = try {
            apiErrorResponse.errorBody?.charStream()?.let {
                gson.fromJson(it, ErrorResponse::class.java)
            }
        } catch (exception: JsonParseException) {
            return ExceptionFailure(exception)
        }
            val isApiFailure = isValidationStatus(apiErrorResponse.statusCode)
            val errorMessage = errorResponse?.errorMessage.orEmpty()
            val messageML = errorResponse?.messageML ?: defaultLocalizedMessage()

            val oMessageML = messageML.let {
                localizedStringMapper.toLocalizedString(messageML)
            }

            return if (isApiFailure) {
                val errorType = errorResponse.errorTypeOf()
                ApiMessageFailure(errorType,errorMessage, oMessageML)
            } else {
                ServerError(
                    apiErrorResponse.statusCode,
                    errorMessage,
                    oMessageML
                )
            }
    }

    /**
     * Only 400, 416 and 418 count as validation failures with a tagged message; any other status
     * becomes ServerError.
     */
    fun isValidationStatus(code: StatusCode) = listOf(
        StatusCode.BadRequest,
        StatusCode.RangeNotSatisfiable,
        StatusCode.IMATeapot
    ).contains(code)

    fun ErrorResponse?.errorTypeOf(): ApiMessageFailure.ErrorTag =
        try {
            // An absent key becomes the empty string, which matches no constant. Matching uses the
            // exact, case-sensitive name, so a key such as "unknown_key" falls to UNKNOWN.
            ApiMessageFailure.ErrorTag.valueOf(this?.errorMessageKey.orEmpty())
        } catch (e: IllegalArgumentException) {
            ApiMessageFailure.ErrorTag.UNKNOWN
        }
}
