/*
 * Attaches a display name, aNumbers and contact id to one EngageContentMetadata record.
 */
package com.zaltevo.engage.core.domain.model

data class OrphanContactContent(
  val ecm: EngageContentMetadata,
  val displayName: String,
  val aNumbers: List<String>,
  val contactId: Long,
)
