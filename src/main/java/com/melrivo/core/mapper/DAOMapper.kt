/*
 * Contract for turning a domain object of type E into D.
 */
package com.melrivo.core.mapper

interface DAOMapper<E, out D : Any> {
    fun mapToDAO(domain: E): D
}
