/*
 * Holds the reply to a user-info update: a required status string, nullable profile, referral,
 * currency, wallet and token fields, and a nested CurrentLng value. Each property is tied by @Json
 * to a snake_case JSON key.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only requestStatus is non-null, so a reply whose "status" is missing or null fails to parse,
 * while any other key may be absent.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserInfoResponse(

    @Json(name = "status")
    val requestStatus: String,

    @Json(name = "errors")
    val errors: String?,

    @Json(name = "message")
    val message: String?,

    @Json(name = "user_image")
    val userImage: String?,

    @Json(name = "user_id")
    val userId: String?,

    @Json(name = "user_name")
    val userName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "country_code")
    val countryCode: String?,

    @Json(name = "phone_number")
    val phoneNumber: String?,

    @Json(name = "referal_code")
    val referalCode: String?,

    @Json(name = "refered_code")
    val referedCode: String?,

    @Json(name = "currency_code")
    val currencyCode: String?,

    @Json(name = "currency_symbol")
    val currencySymbol: String?,

    @Json(name = "wallet_amount")
    val walletAmount: Int?,

    @Json(name = "token")
    val token: String?,

    @Json(name = "currentlng")
    val currentlng: CurrentLng?,

    )
