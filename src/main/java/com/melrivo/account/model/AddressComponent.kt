/*
 * Gson model of one address part, in its long and short spellings.
 */
package com.melrivo.account.model

import com.google.gson.annotations.SerializedName

data class AddressComponent(@SerializedName("long_name")
                            var longName: String,
                            @SerializedName("short_name")
                            var shortName: String,
                            @SerializedName("types")
                            var types: List<String>? = null)
