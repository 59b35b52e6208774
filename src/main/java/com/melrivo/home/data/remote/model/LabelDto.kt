/*
 * Maps one JSON label, with a nullable id and name.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class LabelDto(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?
)
