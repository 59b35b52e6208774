/*
 * Holds one place record that Gson decodes from JSON. Each field is filled from the snake_case key
 * named in its SerializedName annotation. Every field is nullable, so an absent key leaves it
 * null.
 */
package com.melrivo.vtcservice.data.network.model.places

import com.google.gson.annotations.SerializedName

data class PlaceResult(
    @SerializedName("address_components")
    val addressComponents: List<Any>?,
    @SerializedName("adr_address")
    val adrAddress: String?,
    @SerializedName("formatted_address")
    val formattedAddress: String?,
    @SerializedName("geometry")
    val geometry: GeometryDTO?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("types")
    val types: List<String?>?
) {
    /**
     * Keeps the generated field order but prints the label ResultDTO, not PlaceResult.
     */
    override fun toString(): String =
        "ResultDTO(addressComponents=$addressComponents, adrAddress=$adrAddress, formattedAddress=$formattedAddress, " +
            "geometry=$geometry, icon=$icon, id=$id, name=$name, placeId=$placeId, scope=$scope, types=$types)"
}
