/*
 * Domain scope: a type string plus optional ScopeData holding a user ID.
 */
package com.melrivo.account.profile.model

data class Scope(
    val type: String,
    val data: ScopeData?
)
