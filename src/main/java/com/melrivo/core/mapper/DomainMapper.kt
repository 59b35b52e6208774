/*
 * Contract for turning an entity of type E into a domain D.
 */
package com.melrivo.core.mapper

interface DomainMapper<in E : Any, out D> {
    fun mapToDomain(entity: E): D
}
