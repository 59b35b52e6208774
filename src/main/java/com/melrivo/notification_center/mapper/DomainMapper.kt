package com.melrivo.notification_center.mapper

/**
 * Domain Mapper can be used to map the class of the network or the cache layer to the class of the domain entity.
 *
 * For example: Suppose that you have the 'MovieResponse' class as a network layer.
 *              You can map the 'MovieResponse' class into the 'Movie' domain entity using the DomainMapper interface.
 */
interface DomainMapper<E, D> {

    /**
     * Map an object of entity(E) to domain entity(D)
     *
     * @param entity the entity to map
     * @return D
     */
    fun mapToDomain(entity: E): D
}
