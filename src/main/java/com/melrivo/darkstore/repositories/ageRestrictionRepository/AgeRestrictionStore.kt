/*
 * Declares a readable and writable flag for whether age restriction applies.
 */
package com.melrivo.darkstore.repositories.ageRestrictionRepository

interface AgeRestrictionStore {
    var isAgeRestricted: Boolean
}
