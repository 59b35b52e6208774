/*
 * Converts CartDecRequest to and from JSON with Moshi, matching each key through a fixed options
 * table and passing values to per-type adapters built once from the Moshi instance. fromJson reads
 * keys in any order into nullable locals, rejects explicit nulls, skips unknown keys and then
 * checks that every required field arrived. Only action_type may be left out, so a bitmask records
 * whether it was read: if it was, the public constructor is called, otherwise a reflectively found
 * defaults constructor applies the Kotlin default. toJson writes all eight keys in the same order
 * as the options table.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ADAPTER TO HANDLE SERIALIZATION / DESERIALIZATION
 */
class CartDecRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CartDecRequest>() {

    /**
     * Positions here are the indexes selectName returns, so the when branches 0 to 7 in fromJson
     * must follow this exact order; reordering a key would fill the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action_type", "user_id", "cart_id", "resto_id", "lat", "lng", "food", "for_someone_else"
    )

    /**
     * One String adapter serves all four string fields; the last argument only names the property
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "actionType")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    private val cartDecItemDetailsRequestAdapter: JsonAdapter<CartDecItemDetailsRequest> =
        moshi.adapter(CartDecItemDetailsRequest::class.java, emptySet(), "item")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "forSomeoneElse")

    @Volatile
    private var constructorRef: Constructor<CartDecRequest>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CartDecRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CartDecRequest {
        reader.beginObject()
        // All bits start set, meaning every defaultable parameter counts as missing; only bit 0 is
        // used because actionType is the sole parameter with a default.
        var mask0 = -1
        var actionStr: String? = null
        var userStr: String? = null
        var cartIdStr: String? = null
        var storeIdStr: String? = null
        var latDouble: Double? = null
        var lngDouble: Double? = null
        var item: CartDecItemDetailsRequest? = null
        var someoneElse: Boolean? = null

        // A key seen twice keeps its last value, and a JSON null for any known key throws at once
        // rather than waiting for the missing-property checks.
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    actionStr = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actionType", "action_type", reader)
                    // Bit 0 cleared: actionType was present, so its default is not needed
                    mask0 = mask0 and 1.inv()
                }
                1 -> userStr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "user_id", reader)
                2 -> cartIdStr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cartId", "cart_id", reader)
                3 -> storeIdStr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeId", "resto_id", reader)
                4 -> latDouble = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                5 -> lngDouble = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lng", "lng", reader)
                6 -> item = cartDecItemDetailsRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("item", "food", reader)
                7 -> someoneElse = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("forSomeoneElse", "for_someone_else", reader)
                -1 -> {
                    // Index -1 marks a key not in options; both its name and its value are
                    // consumed so that the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 1.inv() is -2, every bit set except bit 0, so this holds exactly when action_type was
        // read, which is also what makes the cast of actionStr non-null.
        if (mask0 == 1.inv()) {
            return CartDecRequest(
                actionStr as String,
                userStr ?: throw Util.missingProperty("userId", "user_id", reader),
                cartIdStr ?: throw Util.missingProperty("cartId", "cart_id", reader),
                storeIdStr ?: throw Util.missingProperty("storeId", "resto_id", reader),
                latDouble ?: throw Util.missingProperty("lat", "lat", reader),
                lngDouble ?: throw Util.missingProperty("lng", "lng", reader),
                item ?: throw Util.missingProperty("item", "food", reader),
                someoneElse ?: throw Util.missingProperty("forSomeoneElse", "for_someone_else", reader)
            )
        }
        // Missing actionType: go through the synthetic defaults constructor
        val localConstructor: Constructor<CartDecRequest> = this.constructorRef
            ?: CartDecRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                CartDecItemDetailsRequest::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: JSON without action_type leaves mask0 at -1 and actionStr null, and the set bit
        // 0 makes the constructor use "SUBTRACT" instead. The trailing null fills the marker
        // parameter, and required fields are checked left to right, so the first missing one is
        // the one reported.
        return localConstructor.newInstance(
            actionStr,
            userStr ?: throw Util.missingProperty("userId", "user_id", reader),
            cartIdStr ?: throw Util.missingProperty("cartId", "cart_id", reader),
            storeIdStr ?: throw Util.missingProperty("storeId", "resto_id", reader),
            latDouble ?: throw Util.missingProperty("lat", "lat", reader),
            lngDouble ?: throw Util.missingProperty("lng", "lng", reader),
            item ?: throw Util.missingProperty("item", "food", reader),
            someoneElse ?: throw Util.missingProperty("forSomeoneElse", "for_someone_else", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CartDecRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.apply {
            // Every property is written, so a defaulted actionType still appears as "action_type"
            // in the output.
            writer.name("action_type")
            stringAdapter.toJson(writer, value.actionType)

            writer.name("user_id")
            stringAdapter.toJson(writer, value.userId)

            writer.name("cart_id")
            stringAdapter.toJson(writer, value.cartId)

            writer.name("resto_id")
            stringAdapter.toJson(writer, value.storeId)

            writer.name("lat")
            doubleAdapter.toJson(writer, value.lat)

            writer.name("lng")
            doubleAdapter.toJson(writer, value.lng)

            writer.name("food")
            cartDecItemDetailsRequestAdapter.toJson(writer, value.item)

            writer.name("for_someone_else")
            booleanAdapter.toJson(writer, value.forSomeoneElse)
        }
        writer.endObject()
    }

}
