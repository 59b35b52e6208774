/*
 * Converts scopes to and from the network form, with nested data passed to DataDtoMapper.
 */
package com.melrivo.account.profile.mapper

import com.melrivo.account.profile.model.Scope
import com.melrivo.account.profile.model.ScopeDTO

class ProfileDtoMapper(private val dataDTOMapper: DataDtoMapper) {

    fun toDto(domain: Scope?): ScopeDTO? {
        return domain?.let {
            ScopeDTO(
                type = it.type,
                data = dataDTOMapper.toDto(it.data)
            )
        }
    }

    /**
     * A DTO whose type is null gives null, so such scopes are dropped instead of becoming typeless
     * domain objects; a non-null type with null data still gives a scope.
     */
    fun toDomain(entity: ScopeDTO): Scope? {
        return entity.type?.let {
            Scope(
                type = it,
                data = dataDTOMapper.toDomain(entity.data)
            )
        }
    }
}
