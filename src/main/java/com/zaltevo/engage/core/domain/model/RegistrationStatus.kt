package com.zaltevo.engage.core.domain.model

/**
 * @suppress
 */
data class RegistrationStatus(
  val number: String,
  val bearer: String,
  val info: String?,
)
