/*
 * Holds one recipe entry as Gson parses it, with SerializedName mapping the JSON keys onto these
 * property names.
 */
package com.melrivo.darkstore.repositories.recipesListRepository.model

import com.google.gson.annotations.SerializedName

data class RecipeDetailsRepositoryDTO(
    @SerializedName("_id") val id: String,
    @SerializedName("action_text") val actionName: String,
    val name: String?,
    @SerializedName("short_description") val shortDescription: String?,
    val image: String,
    @SerializedName("carousel_type") val type: String,
    val url: String
)
