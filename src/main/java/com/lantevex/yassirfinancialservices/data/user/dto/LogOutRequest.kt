/*
 * Serializable request body holding a single login string for JSON encoding.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class LogOutRequest(
    val login: String,
)
