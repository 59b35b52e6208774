/*
 * Gson model of one category: "_id" maps to id, and "avatar" and the optional "avatar2" map to the
 * two avatar fields.
 */
package com.melrivo.darkstore.repositories.communModels

import com.google.gson.annotations.SerializedName

data class CategoryRepositoryDTO(
    @SerializedName("_id")
    val id : String,
    val name: String,
    @SerializedName("avatar")
    val primaryAvatar: String,
    @SerializedName("avatar2")
    val secondaryAvatar: String?
)
