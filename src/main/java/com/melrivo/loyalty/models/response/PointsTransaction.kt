/*
 * Gson maps one points transaction from JSON into this record, with a multilingual name and
 * sub-name, amount, operation, category and running total; any missing key becomes null.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * Only status is a var, so it can be reassigned after parsing while every other field stays fixed.
 */
data class PointsTransaction(
    @SerializedName("_id") val id: String?,
    @SerializedName("amount") val amount: Float?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("name") val name: MLString?,
    @SerializedName("subName") val subName: MLString?,
    @SerializedName("operation") val operation: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("totalPoints") val totalPoints: Int?,
    @SerializedName("status") var status: String?
)
