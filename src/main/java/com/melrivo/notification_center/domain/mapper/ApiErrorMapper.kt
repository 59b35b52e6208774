package com.melrivo.notification_center.domain.mapper

import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.melrivo.notification_center.domain.model.YError

internal class ApiErrorMapper : ApiErrorModelMapper<YError> {

    /**
     * Fills YError's status code, body and message from the error response, passing each on unchecked.
     */
    override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): YError {
        return YError(
            statusCode = apiErrorResponse.statusCode,
            responseBody = apiErrorResponse.errorBody,
            message = apiErrorResponse.message(),
        )
    }

}
