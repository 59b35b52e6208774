/*
 * Describes one offer's detail response as Gson parses it. Each property's @SerializedName gives
 * the JSON key it is read from, so Kotlin names can differ from the keys: "type" fills
 * display_type and "rewards" fills reward. Every property is nullable, so keys missing from the
 * JSON are left null and callers must check each one.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable so instances can go through Java serialization. croppedImage and
 * excludedDays are typed Any, so Gson fills them with whatever generic JSON structure arrives. The
 * Int fields make parsing fail on fractional JSON numbers such as 1.5.
 */
data class OfferDetailResult(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("message") val message: MLString?,
    @SerializedName("_id") val id: String?,
    @SerializedName("name") val name: MLString?,
    @SerializedName("slogan") val slogan: MLString?,
    @SerializedName("pictures") val pictures: List<String?>?,
    @SerializedName("description") val description: FormattedLanguage?,
    @SerializedName("use_terms") val useTerms: FormattedLanguage?,
    @SerializedName("transaction_value") val transactionValue: Int?,
    @SerializedName("link") val link: MLString?,
    @SerializedName("is_promoted") val isPromoted: Boolean?,
    @SerializedName("type") val display_type: String?,
    @SerializedName("rewards") val reward: RewardDetails?,
    @SerializedName("equivalent") val equivalent: MLString?,
    @SerializedName("cropped_image") val croppedImage: Any?,
    @SerializedName("redeemed_by") val redeemedBy: List<Redeemer?>?,
    @SerializedName("redeemable") val redeemable: Redeemable?,
    @SerializedName("redeemed") val redeemed: Boolean?,
    @SerializedName("redeems") val redeems: List<Redeem?>?,
    @SerializedName("points") val points: Int?,
    @SerializedName("category") val category: List<OfferDetailCategory?>?,
    @SerializedName("all_time_active") val allTimeActive: Boolean?,
    @SerializedName("show_from_date") val showFromDate: String?,
    @SerializedName("from_date") val fromDate: String?,
    @SerializedName("to_date") val toDate: String?,
    @SerializedName("timeDifference") val timeDifference: Int?,
    @SerializedName("end_time") val endTime: Float?,
    @SerializedName("start_time") val startTime: Float?,
    @SerializedName("timeUnit") val timeUnit: MLString?,
    @SerializedName("excluded_days") val excludedDays: List<Any?>?,
    @SerializedName("progress") val progress: Progress?
) : Serializable
