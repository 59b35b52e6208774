/*
 * Coupon validity and usage flags, both non-null, read from matching JSON keys.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("isValid")
    var isValid: Boolean,
    @SerializedName("isUsed")
    var isUsed: Boolean
)
