/*
 * Declares a one-way conversion from an Entity type to a Domain type.
 */
package com.melrivo.assistance.mapper

interface DomainMapper<Entity, Domain> {

    fun mapToDomain(entity: Entity) : Domain
}
