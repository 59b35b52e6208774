/*
 * Gson maps the JSON key "value" onto the nullable amount property.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class BoostDTO(
    @SerializedName("value") val amount:Float?,)
