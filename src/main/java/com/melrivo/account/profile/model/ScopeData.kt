/*
 * Domain payload of a scope, holding an optional user ID.
 */
package com.melrivo.account.profile.model

data class ScopeData(
    val userID: String?
)
