/*
 * Maps ScopeData to a ScopeDataDAO that keeps only userID; a null input gives null.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.domain.model.ScopeData
import com.melrivo.storage.account.model.ScopeDataDAO

class DataDAOMapper {
    fun toDataDAO(domain: ScopeData?) = domain?.let { ScopeDataDAO(it.userID) }
}
