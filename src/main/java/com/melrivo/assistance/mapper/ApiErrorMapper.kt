/*
 * Turns a Sandwich error response into an ApiError, copying its status code and error body and
 * taking the message from Sandwich's message() extension.
 */
package com.melrivo.assistance.mapper

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.skydoves.sandwich.ApiErrorModelMapper
import com.melrivo.assistance.model.ApiError

internal class ApiErrorMapper : ApiErrorModelMapper<ApiError> {
    override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): ApiError {
        return apiErrorResponse.run {
            ApiError(
                statusCode = statusCode,
                responseBody = errorBody,
                message = message()
            )
        }
    }
}
