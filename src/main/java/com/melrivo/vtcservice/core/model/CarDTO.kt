/*
 * Car details read by Gson from JSON; every field is a nullable string, year included.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class CarDTO(
    @SerializedName("model") val model:String?,
    @SerializedName("marque") val marque:String?,
    @SerializedName("immat") val immat:String?,
    @SerializedName("color") val color:String?,
    @SerializedName("year") val year:String?,)
