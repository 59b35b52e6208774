/*
 * Contract turning an API entity of type E into a domain value D.
 */
package com.melrivo.triphistory.mapper

interface DomainMapper<E, D> {
    fun mapToDomain(apiEntity: E): D
}
