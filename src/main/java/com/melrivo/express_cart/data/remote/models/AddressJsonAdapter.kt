/*
 * Maps the sixteen-field Address model to and from a JSON object whose snake_case keys are listed
 * in options. Parsing reads each known key into a local variable and builds the Address in one
 * call after the object closes. Every field is nullable, so no key is required, and an absent key
 * or a JSON null leaves that field null. Values go through three shared adapters chosen by type:
 * String for text, boxed Double for coordinates, and Location for the nested object. Writing names
 * all sixteen keys in the same order as options.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * Each key's position is the index matched in fromJson; for example, "lat" sits at index 10
     * and fills lat. Inserting or reordering a key shifts every later branch. The JSON key _id
     * maps to the id property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formatted_address", "code", "lng",
            "street", "location", "_id", "title", "landmark", "type", "line1", "lat", "country",
            "city", "building", "floor", "door")

    /**
     * One nullable String adapter is reused for all thirteen text fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "formattedAddress")

    /**
     * javaObjectType requests the boxed java.lang.Double type, so a JSON null comes back as null
     * instead of failing as a primitive double would.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "lng")

    private val locationAdapter: JsonAdapter<Location?> = moshi.adapter<Location?>(Location::class.java,
            emptySet(), "location")

    public override fun fromJson(reader: JsonReader): Address {
        var formattedAddress: String? = null
        var code: String? = null
        var lng: Double? = null
        var street: String? = null
        var location: Location? = null
        var id: String? = null
        var title: String? = null
        var landmark: String? = null
        var type: String? = null
        var line1: String? = null
        var lat: Double? = null
        var country: String? = null
        var city: String? = null
        var building: String? = null
        var floor: String? = null
        var door: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> formattedAddress = stringAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> lng = doubleAdapter.fromJson(reader)
                3 -> street = stringAdapter.fromJson(reader)
                4 -> location = locationAdapter.fromJson(reader)
                5 -> id = stringAdapter.fromJson(reader)
                6 -> title = stringAdapter.fromJson(reader)
                7 -> landmark = stringAdapter.fromJson(reader)
                8 -> type = stringAdapter.fromJson(reader)
                9 -> line1 = stringAdapter.fromJson(reader)
                10 -> lat = doubleAdapter.fromJson(reader)
                11 -> country = stringAdapter.fromJson(reader)
                12 -> city = stringAdapter.fromJson(reader)
                13 -> building = stringAdapter.fromJson(reader)
                14 -> floor = stringAdapter.fromJson(reader)
                15 -> door = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Address is built only after endObject succeeds, so a truncated object throws before
        // any Address exists.
        return Address(
            formattedAddress = formattedAddress,
            code = code,
            lng = lng,
            street = street,
            location = location,
            id = id,
            title = title,
            landmark = landmark,
            type = type,
            line1 = line1,
            lat = lat,
            country = country,
            city = city,
            building = building,
            floor = floor,
            door = door
        )
    }

    /**
     * Throws on a null Address itself; null fields inside it are passed to the writer as null
     * values, which the writer may drop unless it serializes nulls.
     */
    public override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formatted_address")
        stringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("landmark")
        stringAdapter.toJson(writer, value_.landmark)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("building")
        stringAdapter.toJson(writer, value_.building)
        writer.name("floor")
        stringAdapter.toJson(writer, value_.floor)
        writer.name("door")
        stringAdapter.toJson(writer, value_.door)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact output length: 21 for the prefix, 7 for "Address" and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Address").append(')')
        }
}
