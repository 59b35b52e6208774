/*
 * Converts between the JSON address object of the store response and StoreResponseAddress, in both
 * directions, using Moshi's streaming reader and writer. fromJson walks the object key by key and
 * matches each key against the options table. It decodes each value with one of three delegate
 * adapters, obtained once from the Moshi instance, and builds the model only after the closing
 * brace, so required keys are checked at the end. toJson writes the same twelve keys back in a
 * fixed order. Only currency_code may be absent or null; the other eleven keys are required.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreResponseAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreResponseAddress>() {

    /**
     * Order matters: selectName returns the position in this list, so "lng" yields 4 and "line1"
     * yields 11, and the when branches in fromJson must use the same numbering. The key for
     * fullAddress is "fulladres" both here and in toJson, so renaming one side alone would stop
     * the two directions from matching.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency_code",
        "currency_symbol", "country_code", "city", "lng", "lat", "fulladres", "state", "zipcode",
        "country", "line2", "line1")

    /**
     * Used only for currency_code, the one field whose null result is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * One instance serves all nine required string fields, even though it is requested under the
     * currencySymbol name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "currencySymbol")

    /**
     * Decodes both lng and lat as primitive floats; fromJson rejects a null result for either.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "lng")

    /**
     * Each local starts as null, meaning the key has not been seen yet, and a key that appears
     * twice keeps its last value. Null checks happen at two points. Inside the loop, a key whose
     * value decodes to null fails through unexpectedNull. After endObject, a key that never
     * appeared fails through missingProperty. Both errors name the Kotlin property and the JSON
     * key.
     */
    public override fun fromJson(reader: JsonReader): StoreResponseAddress {
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var countryCode: String? = null
        var city: String? = null
        var lng: Float? = null
        var lat: Float? = null
        var fullAddress: String? = null
        var state: String? = null
        var zipcode: String? = null
        var country: String? = null
        var line2: String? = null
        var line1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"city":"Paris","foo":1}, "city" matches index 3 and is decoded with
            // stringAdapter, while "foo" matches nothing, yields -1 and is discarded together with
            // its value.
            when (reader.selectName(options)) {
                0 -> currencyCode = nullableStringAdapter.fromJson(reader)
                1 -> currencySymbol = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currencySymbol", "currency_symbol", reader)
                2 -> countryCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("countryCode", "country_code", reader)
                3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                    "city", reader)
                4 -> lng = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng",
                    "lng", reader)
                5 -> lat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                    "lat", reader)
                6 -> fullAddress = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fullAddress", "fulladres", reader)
                7 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                    "state", reader)
                8 -> zipcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipcode",
                    "zipcode", reader)
                9 -> country = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("country", "country", reader)
                10 -> line2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line2",
                    "line2", reader)
                11 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1",
                    "line1", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must also be consumed, or the next selectName would read it as a
                    // key.
                    reader.skipValue()
                }
            }
        }
        // Runs only after the loop, so the whole object, including skipped keys, is consumed
        // before any missing-property error is raised.
        reader.endObject()
        // Only currencyCode passes through unchecked. For example, an object lacking "zipcode"
        // fails here with missingProperty even if every other key is valid.
        return StoreResponseAddress(
            currencyCode = currencyCode,
            currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol",
                "currency_symbol", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
                reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            fullAddress = fullAddress ?: throw Util.missingProperty("fullAddress", "fulladres",
                reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            line2 = line2 ?: throw Util.missingProperty("line2", "line2", reader),
            line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader)
        )
    }

    /**
     * A null value is rejected rather than written as a JSON null. Otherwise every property is
     * written under its JSON key in the order of the options table, using the same delegate
     * adapters as fromJson, and currencyCode is handed to its adapter even when null.
     */
    public override fun toJson(writer: JsonWriter, value_: StoreResponseAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency_code")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("currency_symbol")
        stringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("lng")
        floatAdapter.toJson(writer, value_.lng)
        writer.name("lat")
        floatAdapter.toJson(writer, value_.lat)
        writer.name("fulladres")
        stringAdapter.toJson(writer, value_.fullAddress)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value_.zipcode)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("line2")
        stringAdapter.toJson(writer, value_.line2)
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 20 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StoreResponseAddress").append(')')
    }
}
