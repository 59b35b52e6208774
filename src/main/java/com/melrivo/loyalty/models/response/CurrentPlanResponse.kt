/*
 * Gson model wrapping the current Plan with an animationTriggered flag; either may be null.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class CurrentPlanResponse(
    @SerializedName("animationTriggered")
    val animationTriggered: Boolean?,
    @SerializedName("plan")
    val plan: Plan?
)
