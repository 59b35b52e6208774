package com.melrivo.express_account.domain.entity

/**
 * accountToken is the only nullable field and defaults to null. walletAmount is kept as a String.
 */
data class UserProfileModel(
    val userId:String,
    val userImage:String,
    val userName:String,
    val lastName:String,
    val email:String,
    val countryCode:String,
    val phoneNumber:String,
    val referalCode:String,
    val referedCode:String,
    val currencyCode:String,
    val currencySymbol:String,
    val walletAmount:String,
    val accountToken: String? = null
    )
