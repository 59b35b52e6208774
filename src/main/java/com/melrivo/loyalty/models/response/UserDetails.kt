/*
 * Gson-mapped user details response holding profiles, plan rewards, physical gifts split by
 * validation state, and advantages. Every field is nullable, so each may be null when its key is
 * missing.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "profile" fills the list named profiles.
 */
data class UserDetails (
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("message")
    val message: MLString?,
    @SerializedName("profile")
    val profiles: List<Profile>?,
    @SerializedName("plan_rewards")
    val planRewards: List<RewardDetails>?,
    @SerializedName("validated_physical_gifts")
    val validatedPhysicalGifts: List<RewardDetails>?,
    @SerializedName("none_validated_physical_gifts")
    val noneValidatedPhysicalGifts: List<RewardDetails>?,
    @SerializedName("advantages")
    val advantages: List<Advantage>?,
)
