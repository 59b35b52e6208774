/*
 * Holds a component's localized texts, read by Gson into ComponentDTO.metadata: a main set
 * (caption, title, subtitle, description, button name) and a backdrop set with its own title,
 * description and button name.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ComponentMetadata(
    @SerializedName("caption") val caption: LocalizedStringDTO,
    @SerializedName("title") val title: LocalizedStringDTO,
    @SerializedName("subTitle") val subTitle: LocalizedStringDTO,
    @SerializedName("description") val description: LocalizedStringDTO,
    @SerializedName("buttonName") val buttonName: LocalizedStringDTO,
    @SerializedName("backdropTitle") val backdropTitle: LocalizedStringDTO,
    @SerializedName("backdropDescription") val backdropDescription: LocalizedStringDTO,
    @SerializedName("backdropButtonName") val backdropButtonName: LocalizedStringDTO
)
