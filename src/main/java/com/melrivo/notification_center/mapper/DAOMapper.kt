package com.melrivo.notification_center.mapper

/**
 * DAO Mapper
 *
 * @param E the domain entity to map to the DAO entity
 * @param D the DAO entity to map to the domain entity
 */
interface DAOMapper<E, D> {

    /**
     * Map an object of domain entity to DAO entity
     * @param domain the domain entity
     * @return D, the DAO entity
     */
    fun mapToDAO(domain: E): D

    /**
     * Map an object of DAO entity to domain entity
     * @param dao the DAO entity
     * @return E, the domain entity
     */
    fun mapToDomain(dao: D): E
}
