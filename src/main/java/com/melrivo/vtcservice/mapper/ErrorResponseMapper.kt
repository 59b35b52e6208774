/*
 * Turns a failed HTTP response from the Sandwich library into the app's YError model, keeping the
 * status code, the raw error body and the message Sandwich derives from it.
 */
package com.melrivo.vtcservice.mapper

import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.melrivo.vtcservice.model.YError

class ErrorResponseMapper : ApiErrorModelMapper<YError> {
  override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): YError {
    return YError(
        statusCode = apiErrorResponse.statusCode,
        responseBody = apiErrorResponse.errorBody,
        message = apiErrorResponse.message()
    )
  }
}
