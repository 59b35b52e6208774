/*
 * Holds a serializable pair of first and last names.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UserName(
    val firstName: String,
    val lastName: String,
){
    /**
     * A blank lastName returns firstName alone; otherwise a non-breaking space joins both names.
     */
    fun getFullName(): String = if(lastName.isBlank()) firstName else "$firstName\u00A0$lastName"
}
