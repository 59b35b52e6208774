/*
 * Gson reads trip history details into this class; every field is nullable, so a key absent from
 * the JSON leaves that property null.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class Details (
	@SerializedName("service") val service : TripHistoryService?,
	@SerializedName("servicetype") val servicetype : TripHistoryServicetype?,
	@SerializedName("subicons") val subicons : List<Subicons>?,
	@SerializedName("description") val description : LocalizedString?,
	@SerializedName("short_description") val short_description : LocalizedString?
)
