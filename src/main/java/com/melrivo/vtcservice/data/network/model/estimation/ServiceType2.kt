/*
 * Gson-parsed service type nested under EstimationService, holding the price estimations for that
 * one type.
 */
package com.melrivo.vtcservice.data.network.model.estimation

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Estimations2
import com.melrivo.vtcservice.core.model.LocalizedString2

class ServiceType2 {
    @SerializedName("estimations")
    val estimations: Estimations2? = null
    @SerializedName("id")
    val id: String? = null
    @SerializedName("title")
    val title: LocalizedString2? = null
    /**
     * Variants stay plain strings with no further structure.
     */
    @SerializedName("variants")
    val variants: List<String>? = null
}
