/*
 * Wraps one nullable user ID; data class equality compares only that value.
 */
package com.melrivo.auth.domain.model

data class ScopeData(
    val userID: String?
)
