/*
 * Maps lists of scopes to and from storage one element at a time, keeping order and size, because
 * ProfileDaoMapper never returns null.
 */
package com.melrivo.account.profile.mapper

import com.melrivo.account.profile.model.Scope
import com.melrivo.storage.account.model.ScopeDAO

class ProfileListDaoMapper(private val scopeDAOMapper: ProfileDaoMapper) {

    fun toEntityList(domain: List<Scope>): List<ScopeDAO> {
        return domain.map { scopeDAOMapper.toEntity(it) }
    }

    fun toDomainList(entity: List<ScopeDAO>): List<Scope> {
        return entity.map { scopeDAOMapper.toDomain(it) }
    }
}
