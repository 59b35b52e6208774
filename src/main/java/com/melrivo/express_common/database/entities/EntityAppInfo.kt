/*
 * Pairs a user id and contact fields with two flags and a group string.
 */
package com.melrivo.express_common.database.entities

data class EntityAppInfo(
    val userId: String,
    val email: String,
    val phone: String,
    val zendeskSupport: Boolean,
    val zendeskGroup: String,
    val walletSupport: Boolean
)
