/*
 * Holds a cvid and tid pair; as a plain class, equality is by reference.
 */
package com.zaltevo.engage.core.domain.model

class CvidTid(
  val cvid: String,
  val tid: String,
)
