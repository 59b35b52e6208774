/*
 * Reads and writes AddressDetailsResponse JSON and hands the nested address object to the Address
 * adapter obtained from Moshi. Because status is non-nullable, parsing can fail in two ways. An
 * explicit JSON null raises unexpectedNull as soon as it is read. A missing key raises
 * missingProperty once the object is closed. Unknown keys are skipped.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address", "status")

    /**
     * Address may be null or absent; in either case the result's address is null.
     */
    private val addressAdapter: JsonAdapter<Address?> = moshi.adapter<Address?>(Address::class.java,
            emptySet(), "address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "status")

    public override fun fromJson(reader: JsonReader): AddressDetailsResponse {
        var address: Address? = null
        // Kept nullable while reading so that a missing status can be detected and reported after
        // the loop.
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = addressAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressDetailsResponse(
            address = address,
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * A null response throws, while a null address is passed to the writer as a null value.
     */
    public override fun toJson(writer: JsonWriter, value_: AddressDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("AddressDetailsResponse").append(')')
        }
}
