/*
 * Two-way conversion contract between a data type T and a domain model.
 */
package com.melrivo.auth.mapper

interface EntityMapper<T, DomainModel, ParamModel> {
    /**
     * params defaults to null, so callers may omit it.
     */
    fun mapFromDomain(domain: DomainModel, params: ParamModel? = null): T
    fun mapToDomain(model: T, params: ParamModel? = null): DomainModel
}
