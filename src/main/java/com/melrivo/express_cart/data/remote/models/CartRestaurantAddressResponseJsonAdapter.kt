/*
 * Parses and writes the restaurant address object. fromJson collects each key into a nullable
 * local variable and checks the required fields only once the whole object has been read. It then
 * builds the immutable data class in a single step. The three sub-adapters are created once in the
 * constructor and shared by every field of the same type. toJson always emits all eleven keys in
 * the fixed order of the options table.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CartRestaurantAddressResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartRestaurantAddressResponse>() {

    /**
     * The when branches in fromJson use these positions: 0 = city through 10 = zipcode. Inserting
     * or reordering a name shifts every later branch.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val options = JsonReader.Options.of(
        "city",
        "country",
        "country_code",
        "currency_symbol",
        "fulladres",
        "lat",
        "line1",
        "line2",
        "lng",
        "state",
        "zipcode"
    )

    /**
     * One nullable adapter serves city, currency_symbol, line2 and zipcode. For these fields a
     * JSON null is stored as null without an error.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "city"
    )

    /**
     * One non-null adapter is shared by country, country_code, fulladres, line1 and state. When it
     * returns null, the branch for that field throws.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "country"
    )

    /**
     * This adapter is built for the primitive double type and is used for both lat and lng.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!,
        emptySet(), "lat"
    )

    /**
     * Every local starts as null, so after the loop null can mean either that the key was absent
     * or, for an optional field, that its value was JSON null.
     */
    override fun fromJson(reader: JsonReader): CartRestaurantAddressResponse {
        reader.beginObject()
        var city: String? = null
        var country: String? = null
        var countryCode: String? = null
        var currencySymbol: String? = null
        var fullAddress: String? = null
        var lat: Double? = null
        var line1: String? = null
        var line2: String? = null
        var lng: Double? = null
        var state: String? = null
        var zipCode: String? = null
        // Unknown keys are skipped with their whole value, nested objects included, so extra
        // server fields do not break parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> city = nullableStringAdapter.fromJson(reader)
                // For each required field, the error names both the Kotlin property and the JSON
                // key. For example, a null country_code reports countryCode and country_code.
                1 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "country", "country", reader
                )
                2 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryCode", "country_code", reader
                )
                3 -> currencySymbol = nullableStringAdapter.fromJson(reader)
                4 -> fullAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fullAddress", "fulladres", reader
                )
                // A JSON null for lat throws here, which keeps a coordinate from silently becoming
                // null.
                5 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lat", "lat", reader
                )
                6 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "line1", "line1", reader
                )
                7 -> line2 = nullableStringAdapter.fromJson(reader)
                8 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lng", "lng", reader
                )
                9 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "state", "state", reader
                )
                10 -> zipCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty, in the order the checks are
        // written. For example, an object without country and without lat reports country first.
        return CartRestaurantAddressResponse(
            city = city,
            country = country ?: throw Util.missingProperty("country", "country", reader),
            countryCode = countryCode ?: throw Util.missingProperty(
                "countryCode", "country_code", reader
            ),
            currencySymbol = currencySymbol,
            fullAddress = fullAddress ?: throw Util.missingProperty(
                "fullAddress", "fulladres", reader
            ),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
            line2 = line2,
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            zipCode = zipCode,
        )
    }

    override fun toJson(writer: JsonWriter, value: CartRestaurantAddressResponse?) {
        // Passing null fails at once. Writing a nullable address needs the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        // Whether a null optional field shows up in the output as a key with null depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("currency_symbol")
        nullableStringAdapter.toJson(writer, value.currencySymbol)
        writer.name("fulladres")
        stringAdapter.toJson(writer, value.fullAddress)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("line1")
        stringAdapter.toJson(writer, value.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value.line2)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.endObject()
    }

    /**
     * The capacity 51 matches the text length: 21 for the prefix, 29 for
     * CartRestaurantAddressResponse, and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CartRestaurantAddressResponse").append(')')
    }
}
