/*
 * Gson fills this user profile from JSON. Plan progress arrives as a private string and is exposed
 * only as formatted text, after being parsed and limited to at most 100.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.Formats
import com.melrivo.loyalty.utils.ext.TAG

data class Profile(
    @SerializedName("_id") val id: String?,
    @SerializedName("total_points") val totalPoints: Int?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("plan") val plan: Plan?,
    @SerializedName("reset_date") val resetDate: String?,
    @SerializedName("plan_progress") private val planProgress: String?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("offers_subscriptions") val offersSubscriptions: List<String>?,
    @SerializedName("last_seen") val lastSeen: String?,
    @SerializedName("rewards") val rewards: List<Reward>?,
    @SerializedName("progress_box") val progressBox: ProgressBox?
) {
    /**
     * A null or blank value gives 0. Any value above 100 is capped, so "130" gives 100. Text that
     * does not parse, such as "45.5", is reported to Analytics.crash and gives 0. Only the upper
     * bound is limited.
     */
    private fun getPlanProgressPercentage(): Int {
        return try {
            if (planProgress.isNullOrBlank()) {
                Analytics.warning(TAG, "Plan progress is null using 0")
                0
            } else if (planProgress.toInt() > 100) {
                Analytics.warning(TAG, "Plan progress is more than 100")
                100
            } else
                planProgress.toInt()
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "getPlanProgressPercentage")
            0
        }
    }

    /**
     * Formats turns the limited integer into display text.
     */
    fun getPlanProgressText(): String {
        return Formats.planProgressPercentage(getPlanProgressPercentage())
    }
}
