package com.melrivo.notification_center.mapper

import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.melrivo.notification_center.model.YError

/**
 * Turns a Sandwich error response into YError, keeping the status code, the raw error body and the
 * message Sandwich builds for it.
 */
class ErrorResponseMapper : ApiErrorModelMapper<YError> {

    /**
     * Maps a [ApiResponse.Failure.Error] instance to an object of type [YError].
     *
     * @param apiErrorResponse the API error response to map
     * @return an instance of the [YError] response object
     */
    override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): YError =
        YError(
            statusCode = apiErrorResponse.statusCode,
            responseBody = apiErrorResponse.errorBody,
            message = apiErrorResponse.message(),
        )
}
