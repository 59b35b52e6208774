/*
 * Mirrors one banner entry as Gson reads it, renaming keys such as "_id" and "carousel_type"; only
 * name and shortDescription are nullable.
 */
package com.melrivo.darkstore.repositories.secondaryBannersRepository.model

import com.google.gson.annotations.SerializedName

data class SecondaryBannerDetailsRepositoryDTO(
    @SerializedName("_id")
    val id: String,
    @SerializedName("action_text")
    val actionName: String,
    val name: String?,
    @SerializedName("short_description")
    val shortDescription: String?,
    val image: String,
    @SerializedName("carousel_type")
    val type: String,
    val url: String
)
