/*
 * Converts one non-null scope to and from its storage form, copying type as is and passing the
 * nullable data through DataDaoMapper.
 */
package com.melrivo.account.profile.mapper

import com.melrivo.account.profile.model.Scope
import com.melrivo.storage.account.model.ScopeDAO

class ProfileDaoMapper(private val dataDAOMapper: DataDaoMapper) {

    fun toEntity(domain: Scope): ScopeDAO {
        return ScopeDAO(
            type = domain.type,
            data = dataDAOMapper.toEntity(domain.data)
        )
    }

    /**
     * A scope with null data stays a scope with null data; it is not dropped.
     */
    fun toDomain(entity: ScopeDAO): Scope {
        return Scope(
            type = entity.type,
            data = dataDAOMapper.toDomain(entity.data)
        )
    }
}
