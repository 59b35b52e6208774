/*
 * Splits the operator code reported by TelephonyManager into its country part and its network
 * part. Both return null when no operator is reported.
 */
package com.lantevex.melrivo_auth.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils

fun mcc(context: Context): String? {
    val tManager = context.getSystemService("phone") as TelephonyManager
    val networkOperator = tManager.networkOperator
    var mcc: String? = null
    if (!TextUtils.isEmpty(networkOperator)) {
        // For an operator string "310260", this gives "310".
        mcc = networkOperator.substring(0, 3)
    }

    return mcc
}

fun mnc(context: Context): String? {
    val tManager = context.getSystemService("phone") as TelephonyManager
    val networkOperator = tManager.networkOperator
    var mnc: String? = null
    if (!TextUtils.isEmpty(networkOperator)) {
        // For the same "310260", the remainder "260" is the network code.
        mnc = networkOperator.substring(3)
    }

    return mnc
}
