/*
 * Gson model of an advantage; getAdvType converts its raw type text to an AdvantageType.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class Advantage(
    @SerializedName("title")
    val title: MLString,
    @SerializedName("subTitle")
    val subTitle: MLString,
    @SerializedName("type")
    val type: String,
) {
    fun getAdvType(): AdvantageType {
        return try {
            // Trims, then uppercases only the first letter: " fixed " becomes Fixed, but "FIXED"
            // fails valueOf and yields None.
            AdvantageType.valueOf(type.trim().capitalize())
        } catch (e: Exception) {
            e.printStackTrace()
            AdvantageType.None
        }
    }
}
