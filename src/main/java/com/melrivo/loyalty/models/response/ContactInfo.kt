/*
 * Gson model of contact details; annotations map snake_case keys like first_name to camelCase
 * properties, and missing keys leave null.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class ContactInfo(
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("job_title")
    val jobTitle: String?,
)
