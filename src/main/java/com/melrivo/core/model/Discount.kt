/*
 * Gson-mapped percent and amount pair held as non-null, mutable Floats.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

class Discount (
    @SerializedName("percent") var percent: Float,
    @SerializedName("amount") var amount: Float
)
