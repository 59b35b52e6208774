/*
 * An AppError carrying the HTTP status code, a raw message and a localized message.
 */
package com.melrivo.vtcservice.domain.model

import com.skydoves.sandwich.StatusCode
import com.melrivo.vtcservice.core.model.domain.LocalizedString

data class ServerError(
    val statusCode: StatusCode,
    val errorMessage: String,
    val messageML: LocalizedString
) : AppError()
