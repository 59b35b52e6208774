/*
 * Turns a domain Scope into a ScopeDAO, keeping its type and passing its optional data to
 * DataDAOMapper.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.domain.model.Scope
import com.melrivo.storage.account.model.ScopeDAO

class ScopeDAOMapper(private val dataDAOMapper: DataDAOMapper) {
    fun toScopeDAO(domain: Scope) = ScopeDAO(
        domain.type,
        dataDAOMapper.toDataDAO(domain.data)
    )
}
