/*
 * Maps scope lists to and from the network form and drops each element whose conversion returns
 * null.
 */
package com.melrivo.account.profile.mapper

import com.melrivo.account.profile.model.Scope
import com.melrivo.account.profile.model.ScopeDTO

class ProfileListDtoMapper(private val scopeDTOMapper: ProfileDtoMapper) {

    fun toDtoList(domain: List<Scope>): List<ScopeDTO> {
        return domain.mapNotNull { scopeDTOMapper.toDto(it) }
    }

    fun toDomainList(entity: List<ScopeDTO>): List<Scope> {
        // For example, three DTOs where one has a null type give a list of two scopes.
        return entity.mapNotNull { scopeDTOMapper.toDomain(it) }
    }
}
