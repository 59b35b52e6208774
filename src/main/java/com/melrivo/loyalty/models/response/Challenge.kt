/*
 * Gson model of one challenge condition; its nullable private fields are read only through
 * accessors that substitute empty text, zero or false.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class Challenge(
    @SerializedName("operator")
    private val operator: String?,
    @SerializedName("value")
    private val value: String?,
    @SerializedName("fact")
    private val fact: String?,
    @SerializedName("factResult")
    private val factResult: Float?,
    @SerializedName("result")
    private val result: Boolean?
) {
    fun getOperator(): String = operator ?: ""
    fun isCompleted(): Boolean = result ?: false
    val currentProgress: Float get() = factResult ?: 0F
    /**
     * Progress is a Float but the target stays raw text, so comparing them needs a parse first.
     */
    val maxProgress: String get() = value ?: ""
    fun getFact(): String = fact ?: ""
}
