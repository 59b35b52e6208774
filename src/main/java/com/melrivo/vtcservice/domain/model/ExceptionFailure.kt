package com.melrivo.vtcservice.domain.model

/** A call that failed with an exception (no connection, timeout, unreadable body). */
data class ExceptionFailure(val exception: Throwable) : AppError()
