/*
 * Holds a scope's nested data, which is a nullable user ID.
 */
package com.melrivo.storage.account.model

data class ScopeDataDAO(
    val userID: String?
)
