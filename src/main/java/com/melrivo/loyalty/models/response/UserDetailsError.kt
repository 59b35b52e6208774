/*
 * Gson-mapped error payload offering the error text three ways, as a plain string, a lookup key or
 * an MLString, each of which may be null.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class UserDetailsError (
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("errorMessageKey")
    val errorMessageKey: String?,
    @SerializedName("errorMessageML")
    val errorMessageML: MLString?,
)
