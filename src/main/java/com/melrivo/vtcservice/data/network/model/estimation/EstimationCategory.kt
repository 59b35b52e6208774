/*
 * Gson-parsed group of estimated services, one level above EstimationService; any field whose key
 * is absent from the JSON stays null.
 */
package com.melrivo.vtcservice.data.network.model.estimation

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.LocalizedString2

class EstimationCategory {
    /**
     * Read from the key "_id", while EstimationService and ServiceType2 read theirs from "id".
     */
    @SerializedName("_id")
    val id: String? = null
    @SerializedName("position")
    val position: Int? = null
    @SerializedName("services")
    val services: List<EstimationService>? = null
    @SerializedName("title")
    val title: LocalizedString2? = null
}
