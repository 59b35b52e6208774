/*
 * Converts AddressDetailsRequest to and from a JSON object with keys user_id and address_id.
 * Reading matches each key against the options table and sends both values through one shared
 * nullable String adapter. Unknown keys are skipped, and a missing key leaves its id null. Writing
 * names both keys in a fixed order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddressDetailsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressDetailsRequest>() {
    /**
     * The when branches in fromJson rely on this order: index 0 is user_id and index 1 is
     * address_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "address_id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "userId")

    public override fun fromJson(reader: JsonReader): AddressDetailsRequest {
        var userId: String? = null
        var addressId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader)
                1 -> addressId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressDetailsRequest(
            userId = userId,
            addressId = addressId
        )
    }

    /**
     * Rejects a null request object; only its id fields may be null.
     */
    public override fun toJson(writer: JsonWriter, value_: AddressDetailsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("address_id")
        stringAdapter.toJson(writer, value_.addressId)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact output length: 21 for the prefix, 21 for the class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("AddressDetailsRequest").append(')')
        }
}
