/*
 * Builds a Scope only when the DTO's type is non-null; a DTO without a type gives null. The data
 * goes through DataDTOMapper.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.ScopeDTO
import com.melrivo.auth.domain.model.Scope

internal class ScopeDTOMapper(private val dataDTOMapper: DataDTOMapper) {
    fun toScope(entity: ScopeDTO): Scope? = entity.getType()?.let {
        Scope(
            it,
            dataDTOMapper.toData(entity.getData())
        )
    }
}
