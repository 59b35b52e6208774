/*
 * Groups content identifiers with exp, nbf and keep; data class equality covers all seven fields.
 */
package com.zaltevo.engage.core.domain.model

data class EngageContentMetadata(
  val tid: String,
  val ctid: String,
  val cvid: String,
  val spid: String,
  val exp: Long,
  val keep: Boolean,
  val nbf: Long,
)
