/*
 * Pairs a numeric contact id with a tid string as a value type.
 */
package com.zaltevo.engage.core.domain.model

data class ContactIdAndTid(
  val contactId: Long,
  val tid: String,
)
