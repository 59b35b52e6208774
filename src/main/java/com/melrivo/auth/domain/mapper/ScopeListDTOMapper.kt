/*
 * Maps ScopeDTOs to Scopes and drops any whose type is null, so the result can be shorter than the
 * input.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.ScopeDTO

internal class ScopeListDTOMapper(private val scopeDTOMapper: ScopeDTOMapper) {
    fun toScopeList(entity: List<ScopeDTO>) = entity.mapNotNull { scopeDTOMapper.toScope(it) }
}
