/*
 * Gson model for one country record, carrying its activation flag, currency code, display symbols
 * and a flag value.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * Only symbolAr is nullable. Every other field is declared non-null, although Gson can still leave
 * one null when its key is missing.
 */
data class Country2(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("isActivated")
    val isActivated: Boolean,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("symbolAr")
    val symbolAr: String?,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String
)
