/*
 * Converts scope data between the domain model and its storage form by copying only userID; null
 * input returns null in both directions.
 */
package com.melrivo.account.profile.mapper

import com.melrivo.account.profile.model.ScopeData
import com.melrivo.storage.account.model.ScopeDataDAO

class DataDaoMapper {

    fun toEntity(domain: ScopeData?): ScopeDataDAO? {
        return domain?.let {
            ScopeDataDAO(
                userID = it.userID
            )
        }
    }

    fun toDomain(entity: ScopeDataDAO?): ScopeData? {
        return entity?.let {
            ScopeData(
                userID = it.userID
            )
        }
    }
}
