/*
 * Gson-deserialized reply that carries a trip, which may be absent, and a success message key.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class ActiveTripResponse(
    @SerializedName("trip")
    val trip: Trip?,

    @SerializedName("successMessageKey")
    val successMessageKey: String?,

)
