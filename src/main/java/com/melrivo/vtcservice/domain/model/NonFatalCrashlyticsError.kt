/*
 * AppError holding a message and an optional exception, null by default.
 */
package com.melrivo.vtcservice.domain.model

data class NonFatalCrashlyticsError(
  val message: String,
  val exception: Exception? = null
) : AppError()
