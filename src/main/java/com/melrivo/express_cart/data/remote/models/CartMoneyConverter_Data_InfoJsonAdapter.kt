/*
 * Reads and writes CartMoneyConverter.Data.Info as a JSON object with the keys amount,
 * currency_code, currency and donate_amount. fromJson collects each matched value into a local,
 * skips unknown keys, and constructs the Info once the object is closed. amount, currency and
 * donate_amount must be present and non-null, whereas currency_code may be null or absent. toJson
 * emits all four keys in table order.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class CartMoneyConverter_Data_InfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartMoneyConverter.Data.Info>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("amount", "currency_code", "currency", "donate_amount"))

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "amount")

    private val currencyCodeAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "currencyCode")

    private val currencyAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "currency")

    private val donateAmountAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "donateAmount")

    override fun fromJson(reader: JsonReader): CartMoneyConverter.Data.Info {
        var amount: Double? = null
        var currencyCode: String? = null
        var currency: String? = null
        var donateAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                // Whatever this adapter returns, null included, is stored unchecked, and with the
                // key absent the local stays null; the constructor accepts either.
                1 -> currencyCode = currencyCodeAdapter.fromJson(reader)
                2 -> currency = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                3 -> donateAmount = donateAmountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("donateAmount", "donate_amount", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue; reversing them would skip the name and leave its value unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartMoneyConverter.Data.Info(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currencyCode = currencyCode, // nullable
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            donateAmount = donateAmount ?: throw Util.missingProperty("donateAmount", "donate_amount", reader)
        )
    }

    /**
     * Only a null Info is refused; wrap the adapter with nullSafe() where the whole object may be
     * null.
     */
    override fun toJson(writer: JsonWriter, value: CartMoneyConverter.Data.Info?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("currency_code")
        // currency_code is written even when currencyCode is null, since no branch omits the key;
        // how null is emitted is left to currencyCodeAdapter.
        currencyCodeAdapter.toJson(writer, value.currencyCode)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("donate_amount")
        donateAmountAdapter.toJson(writer, value.donateAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CartMoneyConverter.Data.Info").append(')')
    }
}
