/*
 * Converts a value of domain type D into data type E.
 */
package com.melrivo.account.core.mapper

interface DataMapper<D,E> {
    fun mapToData(domain : D) : E
}
