/*
 * Turns a failed HTTP response from the sandwich library into a YError that carries the status
 * code, raw error body and message.
 */
package com.melrivo.assistance.mapper

import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.melrivo.assistance.model.YError

internal class ErrorResponseMapper() : ApiErrorModelMapper<YError> {
    /**
     * Only sandwich's Error failure kind reaches this mapper, not exception failures.
     */
    override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): YError {
        // the third constructor parameter keeps its default value
        return YError(
            statusCode = apiErrorResponse.statusCode,
            responseBody = apiErrorResponse.errorBody,
            message = apiErrorResponse.message()
        )
    }
}
