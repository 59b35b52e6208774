/*
 * Reads and writes ExtendedOrderOffer as a JSON object with the keys status and amount, using a
 * boxed Int adapter and a boxed Float adapter. fromJson reads keys in any order and maps each to a
 * local through its index in options. It then builds the offer from whatever it saw. toJson always
 * emits both keys.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtendedOrderOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendedOrderOffer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "amount")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null reads as null. A
     * fractional number such as 1.5 makes reading fail instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    /**
     * The amount is held as a Float, so a value like 19.999999 keeps only about seven significant
     * digits.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "amount")

    override fun fromJson(reader: JsonReader): ExtendedOrderOffer {
        var status: Int? = null
        var amount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader)
                1 -> amount = floatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtendedOrderOffer(
                status = status,
                amount = amount
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtendedOrderOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for
     * the bracket.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ExtendedOrderOffer").append(')')
    }
}
