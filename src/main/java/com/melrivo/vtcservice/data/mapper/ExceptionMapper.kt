/*
 * Wraps any Throwable, unchanged, in the domain ExceptionFailure type.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.domain.model.ExceptionFailure

class ExceptionMapper() {
    fun toDomain(exception: Throwable): ExceptionFailure = ExceptionFailure(exception)
}
