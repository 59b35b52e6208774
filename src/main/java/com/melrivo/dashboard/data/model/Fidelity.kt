/*
 * Gson fills two permission flags from the fidelity_pm object of GlobalAppData.
 */
package com.melrivo.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class Fidelity(
    @SerializedName("fidelity_allowed")
    val fidelityAllowed: Boolean,
    @SerializedName("pm_allowed")
    val pmAllowed: Boolean,
)
