/*
 * Carries one text in French, English and Arabic, filled by Gson or by one of two constructors,
 * and serializable as a whole.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import java.io.Serializable

/**
 * Gson accepts either the lowercase or the uppercase key for each language.
 */
data class MLString(
    @SerializedName(value = "fr", alternate = ["FR"]) val french: String?,
    @SerializedName(value = "en", alternate = ["EN"]) val english: String?,
    @SerializedName(value = "ar", alternate = ["AR"]) val arabic: String?
): Serializable {

    /**
     * All three texts start as empty strings, not null.
     */
    constructor(): this("", "", "") {}

    /**
     * Only lowercase keys are read, so a map keyed "FR" leaves french null.
     */
    constructor(ltm: LinkedTreeMap<String, String>): this(
        ltm["fr"], ltm["en"], ltm["ar"]
    ) {}
}
