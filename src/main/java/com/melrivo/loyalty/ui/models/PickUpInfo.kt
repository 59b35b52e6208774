/*
 * Holds a pickup window and address taken from a Redeem, turning each missing value into an empty
 * string. isValid reports whether all three are non-blank. Callers can check it before formatting
 * the window with the Context's from and to strings.
 */
package com.melrivo.loyalty.ui.models

import android.content.Context
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.Redeem
import com.melrivo.loyalty.utils.ext.DD_Mmm_point_YYYY
import com.melrivo.loyalty.utils.ext.iso8601ToLocalDateTime

data class PickUpInfo(
    private val fromDate: String,
    private val toDate: String,
    private val address: String
) {
    constructor(redeem: Redeem?) : this(
        fromDate = redeem?.deliveryPickupRange?.start ?: "",
        toDate = redeem?.deliveryPickupRange?.end ?: "",
        address = redeem?.deliveryAddress ?: ""

    ) {

    }

    fun isValid(): Boolean {
        if (address.isBlank()) return false;
        if (toDate.isBlank() || fromDate.isBlank()) return false;
        return true
    }

    /**
     * Builds the from-string, the start date, the to-string and the end date; each date is parsed
     * as ISO 8601 and formatted by DD_Mmm_point_YYYY.
     */
    fun getPickUpDate(context: Context) =
        "${context.getString(R.string.from)} ${iso8601ToLocalDateTime(fromDate)?.DD_Mmm_point_YYYY()} ${context.getString(R.string.to)} ${
            iso8601ToLocalDateTime(
                toDate
            )?.DD_Mmm_point_YYYY()
        }"

    fun getPickUpLocation(context: Context) = address
}
