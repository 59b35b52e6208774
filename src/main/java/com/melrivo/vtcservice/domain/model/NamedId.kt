/*
 * Pairs an id with a name; because this is a plain class rather than a data class, equality is by
 * reference.
 */
package com.melrivo.vtcservice.domain.model

class NamedId(val id: String, val name: String)
