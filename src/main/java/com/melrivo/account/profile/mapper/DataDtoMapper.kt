/*
 * Converts scope data between the domain model and its network form by copying only userID; null
 * input returns null in both directions.
 */
package com.melrivo.account.profile.mapper

import com.melrivo.account.profile.model.ScopeData
import com.melrivo.account.profile.model.ScopeDataDTO

class DataDtoMapper {

    fun toDto(domain: ScopeData?): ScopeDataDTO? {
        return domain?.let {
            ScopeDataDTO(
                userID = it.userID
            )
        }
    }

    fun toDomain(entity: ScopeDataDTO?): ScopeData? {
        return entity?.let {
            ScopeData(
                userID = it.userID
            )
        }
    }
}
