/*
 * Pairs a type string with nullable ScopeData, so its data may be absent.
 */
package com.melrivo.auth.domain.model

data class Scope(
    val type: String,
    val data: ScopeData?
)
