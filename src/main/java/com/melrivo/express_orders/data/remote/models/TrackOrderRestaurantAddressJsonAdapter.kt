/*
 * Converts the restaurant address part of an order-tracking payload between JSON and
 * TrackOrderRestaurantAddress. fromJson walks the object key by key and matches each name against
 * one options table. It hands each value to one of three delegate adapters, all taken from the
 * Moshi instance at construction, and builds the object only after the closing brace is read. lat,
 * lng and currency_symbol are required, while the eight string fields may be null or absent.
 * toJson writes the same eleven keys back in a fixed order.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackOrderRestaurantAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackOrderRestaurantAddress>() {
    /**
     * selectName returns a key's index in this list, so this order must match the numbered
     * branches in fromJson; inserting a name in the middle would shift every later field. These
     * are the wire names: fulladres feeds fullAddress and country_code feeds countryCode, and
     * toJson writes the same spellings back.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "country", "zipcode", "state",
            "fulladres", "lat", "lng", "city", "country_code", "currency_symbol")

    /**
     * One nullable-string adapter is shared by all eight optional text fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "line1")

    /**
     * Looked up with the primitive float type and used for lat and lng, neither of which may end
     * up null.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "lat")

    /**
     * currency_symbol gets its own adapter typed as a non-null String, because its value is
     * required.
     */
    private val currencySymbolAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "currencySymbol")

    /**
     * Each field starts as null, so after the loop null means the key never appeared, or an
     * optional key held JSON null. A repeated key overwrites the earlier value: two lat entries,
     * 1.5 then 2.5, leave lat = 2.5.
     */
    public override fun fromJson(reader: JsonReader): TrackOrderRestaurantAddress {
        var line1: String? = null
        var line2: String? = null
        var country: String? = null
        var zipcode: String? = null
        var state: String? = null
        var fullAddress: String? = null
        var lat: Float? = null
        var lng: Float? = null
        var city: String? = null
        var countryCode: String? = null
        var currencySymbol: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> line1 = stringAdapter.fromJson(reader)
                1 -> line2 = stringAdapter.fromJson(reader)
                2 -> country = stringAdapter.fromJson(reader)
                3 -> zipcode = stringAdapter.fromJson(reader)
                4 -> state = stringAdapter.fromJson(reader)
                5 -> fullAddress = stringAdapter.fromJson(reader)
                // An explicit JSON null for lat throws here through unexpectedNull, while an
                // absent lat is caught later by missingProperty, so the two errors stay distinct.
                6 -> lat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                        reader)
                7 -> lng = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
                        reader)
                8 -> city = stringAdapter.fromJson(reader)
                9 -> countryCode = stringAdapter.fromJson(reader)
                10 -> currencySymbol = currencySymbolAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currencySymbol", "currency_symbol", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including a nested object or array, so
                    // the loop resumes at the next key; for example, an unlisted "phone" key is
                    // dropped.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading this address inside a larger object
        // continues at the right position.
        reader.endObject()
        // Required fields are checked only here. {"lat":1.0,"lng":2.0} alone fails on
        // currency_symbol, while adding "currency_symbol":"$" succeeds with every string field
        // null.
        return TrackOrderRestaurantAddress(
                line1 = line1,
                line2 = line2,
                country = country,
                zipcode = zipcode,
                state = state,
                fullAddress = fullAddress,
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
                city = city,
                countryCode = countryCode,
                currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol",
                        "currency_symbol", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TrackOrderRestaurantAddress?) {
        // Null is rejected instead of being written as JSON null; nullable slots need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options order, and each name is written immediately before its value, as
        // the writer requires.
        writer.beginObject()
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        stringAdapter.toJson(writer, value_.line2)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value_.zipcode)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("fulladres")
        stringAdapter.toJson(writer, value_.fullAddress)
        writer.name("lat")
        floatAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        floatAdapter.toJson(writer, value_.lng)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("currency_symbol")
        currencySymbolAdapter.toJson(writer, value_.currencySymbol)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the label built below, so it serves as the builder's starting
     * capacity.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TrackOrderRestaurantAddress").append(')')
    }
}
