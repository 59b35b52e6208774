package com.melrivo.assistance.mapper

import com.skydoves.sandwich.a
import com.skydoves.sandwich.c
import com.skydoves.sandwich.e
import com.melrivo.assistance.model.ApiError

/**
 * Turns an error response into one ApiError holding a code, a status and a throwable.
 */
internal class ApiErrorMapper : a<ApiError> {
    override fun a(apiErrorResponse: c<*>): ApiError {
        // Inside run, the unqualified calls read from the error response.
        return apiErrorResponse.run {
            ApiError(
                code = c(),
                status = a(),
                throwable = e.c(this)
            )
        }
    }
}
