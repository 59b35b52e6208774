package com.melrivo.notification_center.domain.mapper

import com.skydoves.sandwich.a
import com.skydoves.sandwich.c
import com.skydoves.sandwich.e
import com.melrivo.notification_center.domain.model.YError

internal class ApiErrorMapper : a<YError> {

    /**
     * Fills YError's data, message and payload from the error response, passing each on unchecked.
     */
    override fun a(apiErrorResponse: c<*>): YError {
        return YError(
            data = apiErrorResponse.c(),
            message = apiErrorResponse.a(),
            payload = e.c(apiErrorResponse),
        )
    }

}
