/*
 * A single shared instance holds the flag in memory, starting as restricted.
 */
package com.melrivo.darkstore.repositories.ageRestrictionRepository

object AgeRestrictionStoreImpl : AgeRestrictionStore {
    override var isAgeRestricted: Boolean = true
}
