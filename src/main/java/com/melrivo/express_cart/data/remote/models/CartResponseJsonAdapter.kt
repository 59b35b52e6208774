/*
 * Turns a JSON object into a CartResponse and writes one back out. fromJson reads the keys in any
 * order through the options table. It hands each value to a sub-adapter that is built once from
 * the Moshi instance passed to the constructor. Only status is required; data and errors may be
 * null or absent.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse>() {

    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson (0 = status, 1 = data, 2 = errors) depend on this order.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val options = JsonReader.Options.of(
        "status",
        "data",
        "errors"
    )

    @OptIn(ExperimentalStdlibApi::class)
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "status"
    )

    /**
     * This adapter is nullable, so a JSON null or a missing "data" key leaves data as null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val cartDataResponseAdapter = moshi.adapter<CartDataResponse?>(
        CartDataResponse::class.java,
        emptySet(), "data"
    )

    /**
     * This adapter is also nullable, so "errors" may be null or absent, and the response still
     * builds with errors = null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val cartErrorsAdapter = moshi.adapter<CartErrors?>(
        CartErrors::class.java,
        emptySet(), "errors"
    )

    override fun fromJson(reader: JsonReader): CartResponse {
        reader.beginObject()
        var status: Boolean? = null
        var data: CartDataResponse? = null
        var errors: CartErrors? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options. If a key appears more than
            // once, the last value read wins, because each branch simply overwrites its local
            // variable.
            when (reader.selectName(options)) {
                // An explicit JSON null for status throws here, while a missing status is only
                // caught after the loop.
                0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
                1 -> data = cartDataResponseAdapter.fromJson(reader)
                2 -> errors = cartErrorsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject. For example, {"data":null} gets through the loop
        // but throws missingProperty here because status is still null.
        return CartResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data,
            errors = errors,
        )
    }

    override fun toJson(writer: JsonWriter, value: CartResponse?) {
        // A null top-level value is rejected. A caller that needs to write null must use the
        // nullSafe() wrapper instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("data")
        cartDataResponseAdapter.toJson(writer, value.data)
        writer.name("errors")
        cartErrorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    /**
     * The capacity 34 equals the length of the text built: 21 characters for the prefix, 12 for
     * CartResponse, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CartResponse").append(')')
    }
}
