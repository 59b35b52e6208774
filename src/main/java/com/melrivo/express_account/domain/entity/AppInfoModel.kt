/*
 * Immutable bundle of the user's contact details and support and wallet flags.
 */
package com.melrivo.express_account.domain.entity

data class AppInfoModel (
    val userId:String,
    val email:String,
    val phone:String,
    val zendeskSupport:Boolean,
    val zendeskGroup:String,
    val walletSupport:Boolean
)
