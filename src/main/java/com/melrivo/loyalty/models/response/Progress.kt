/*
 * Gson-parsed holder for two challenge lists and an integer priority.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * The keys "all" and "any" fill allChallenges and anyOfChallenges; every field may be null.
 */
data class Progress(
    @SerializedName("all") val allChallenges: List<Challenge>?,
    @SerializedName("any") val anyOfChallenges: List<Challenge>?,
    @SerializedName("priority") val priority: Int?,
)
