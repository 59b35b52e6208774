/*
 * Gson-mapped category carrying a rank and its offers, marked Serializable for Java serialization.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegularCategory(
    @SerializedName("_id")
    val compoundId: CompoundId?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("offers")
    val offers: List<Offer>?
) : Serializable
