/*
 * Pairs a string value with a Long id that defaults to 0 when the caller omits it.
 */
package com.melrivo.express_common.database.entities

data class EntityNavArg(
    val id: Long = 0,
    val value: String
)
