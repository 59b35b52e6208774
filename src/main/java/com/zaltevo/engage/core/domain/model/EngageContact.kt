/*
 * Immutable bundle of contact fields, compared field by field as a data class.
 */
package com.zaltevo.engage.core.domain.model

data class EngageContact(
  val id: Long,
  val imageData: String,
  val givenName: String,
  val note: String,
  val varMessage: String,
)
