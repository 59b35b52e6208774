/*
 * Holds one scope: its type string and its optional nested data.
 */
package com.melrivo.storage.account.model

data class ScopeDAO(
    val type: String,
    val data: ScopeDataDAO?
)
