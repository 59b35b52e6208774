/*
 * Converts CartErrors to and from JSON, using one nullable String adapter for all four keys.
 * Unlike the request adapters, nothing here is required. A missing key or a JSON null leaves that
 * property null, so fromJson never throws missingProperty or unexpectedNull.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class CartErrorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartErrors>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("cart_id", "user_id_or_cart_id", "error_code", "message")

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardId")

    override fun fromJson(reader: JsonReader): CartErrors {
        reader.beginObject()
        var cardId: String? = null
        var userIdOrCartId: String? = null
        var errorCode: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> cardId = stringAdapter.fromJson(reader)
                1 -> userIdOrCartId = stringAdapter.fromJson(reader)
                2 -> errorCode = stringAdapter.fromJson(reader)
                3 -> message = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CartErrors(cardId, userIdOrCartId, errorCode, message)
    }

    override fun toJson(
        writer: JsonWriter,
        errors: CartErrors?,
    ) {
        // A null CartErrors is rejected, but a null property is not; each of the four names is
        // passed to the writer whatever its value.
        if (errors == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cart_id")
        stringAdapter.toJson(writer, errors.cardId)
        writer.name("user_id_or_cart_id")
        stringAdapter.toJson(writer, errors.userIdOrCartId)
        writer.name("error_code")
        stringAdapter.toJson(writer, errors.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, errors.message)
        writer.endObject()
    }

    /**
     * 32 is the exact length of GeneratedJsonAdapter(CartErrors): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("CartErrors").append(')') }
}
