/*
 * Converts CartMoneyConverter.Data to and from a JSON object with the keys converted, originnal,
 * rate and date. fromJson matches each key against a fixed option table and reads both Info
 * objects through one shared nested adapter. It reads rate through a Double adapter and date
 * through a String adapter, and builds the object only after the whole JSON object is consumed.
 * toJson writes the same four keys in a fixed order, so the key originnal round-trips to the
 * original property.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class CartMoneyConverter_DataJsonAdapter(moshi: Moshi) : JsonAdapter<CartMoneyConverter.Data>() {
    /**
     * The position of each key here is the index selectName returns, so reordering this list means
     * renumbering the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("converted", "originnal", "rate", "date"))

    /**
     * One adapter serves both converted and originnal; the last argument only labels the field in
     * Moshi's error messages.
     */
    private val infoAdapter: JsonAdapter<CartMoneyConverter.Data.Info> =
        moshi.adapter<CartMoneyConverter.Data.Info>(CartMoneyConverter.Data.Info::class.java, emptySet(), "converted")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "rate")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): CartMoneyConverter.Data {
        var converted: CartMoneyConverter.Data.Info? = null
        var originnal: CartMoneyConverter.Data.Info? = null
        var rate: Double? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws here, while a missing key is caught only
                // after endObject; a repeated key simply overwrites the earlier value.
                0 -> converted = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("converted", "converted", reader)
                1 -> originnal = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "originnal", reader)
                2 -> rate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
                3 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in argument order, so for {"rate": 1.0} the error names
        // converted, not date.
        return CartMoneyConverter.Data(
            converted = converted ?: throw Util.missingProperty("converted", "converted", reader),
            original = originnal ?: throw Util.missingProperty("original", "originnal", reader),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartMoneyConverter.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("converted")
        infoAdapter.toJson(writer, value.converted)
        writer.name("originnal")
        infoAdapter.toJson(writer, value.original)
        writer.name("rate")
        doubleAdapter.toJson(writer, value.rate)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CartMoneyConverter.Data").append(')')
    }
}
