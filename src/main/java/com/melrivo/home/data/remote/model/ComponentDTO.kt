/*
 * Models one component parsed by Gson from JSON, bundling its services, labels, metadata, settings
 * and action, along with a list of banners nested as BannerDTO.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key class lands in componentClass because class is a Kotlin keyword; darkStoreDto has
 * no SerializedName, so its key follows Gson's field-naming policy; action is the only
 * non-nullable field.
 */
data class ComponentDTO(

    @SerializedName("_id")
    val id: String?,

    @SerializedName("services")
    val services: List<ServiceDTO>?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("class")
    val componentClass: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("banners")
    val banners: List<BannerDTO>?,

    @SerializedName("platform")
    val platform: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("metadata")
    val metadata: ComponentMetadata?,

    @SerializedName("settings")
    val settings: ComponentSettings?,

    @SerializedName("action")
    val action: ActionDTO,

    @SerializedName("labels")
    val labels: List<LabelDto>?,

    val darkStoreDto: DarkStoreDto? = null,

    @SerializedName("campaignName")
    val campaignName: String?
)
