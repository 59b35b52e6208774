/*
 * Wraps a ScopeDataDTO's user ID in ScopeData; a null DTO gives null, not an empty ScopeData.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.ScopeDataDTO
import com.melrivo.auth.domain.model.ScopeData

internal class DataDTOMapper {
    fun toData(entity: ScopeDataDTO?): ScopeData? = entity?.let { ScopeData(entity.getUserId()) }
}
