/*
 * Converts a value of entity type E into domain type D.
 */
package com.melrivo.account.core.mapper

interface DomainMapper<E,D> {
    fun mapToDomain(entity : E) : D
}
