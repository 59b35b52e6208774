package com.melrivo.vtcservice.domain.model.userProfile

/**
 * One account scope of the user (e.g. a business profile) and the id of what it is scoped to.
 */
data class UserProfileAccount(
    val scope: String,
    val scopeData: ScopeData
)

data class ScopeData(val id: String)
