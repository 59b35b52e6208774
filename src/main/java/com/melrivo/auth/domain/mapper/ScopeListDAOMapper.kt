/*
 * Maps each Scope to a ScopeDAO, keeping the list's order and size.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.domain.model.Scope

class ScopeListDAOMapper(private val scopeDAOMapper: ScopeDAOMapper) {
    fun toScopeDAOList(domain: List<Scope>) = domain.map { scopeDAOMapper.toScopeDAO(it) }
}
