/*
 * Gson-mapped service type holding a nullable id, a label and an estimations object read from
 * JSON.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryServiceTypeDTO(
    @SerializedName("id") val id:String?,
    @SerializedName("label") val label:LocalizedString2?,
    @SerializedName("estimations") val estimations:Estimations2?,)
