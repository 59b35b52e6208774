/*
 * Converts CartIncRequest objects to and from JSON objects with Moshi, mapping eight snake_case
 * keys such as resto_id and food to the Kotlin properties storeId and item. Reading walks the
 * object once and sends each key through the options table to a delegate adapter for its type,
 * then builds the result after the closing brace. A bit mask records whether action_type was seen,
 * and that decides between the plain constructor and a reflective defaults constructor that is
 * looked up once and cached. Writing emits all eight keys in a fixed order through the same
 * delegates, which are resolved from the given Moshi when the adapter is created.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartIncRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartIncRequest>() {

    /**
     * Key order here fixes the indexes that selectName returns in fromJson (action_type is 0,
     * for_someone_else is 7), so reordering this list requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action_type",
        "user_id",
        "cart_id",
        "resto_id",
        "lat",
        "lng",
        "food",
        "for_someone_else")

    /**
     * One String adapter is shared by actionType, userId, cartId and storeId for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "actionType")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "lat")

    private val itemDetailsAdapter: JsonAdapter<CartIncItemDetailsRequest> =
        moshi.adapter(CartIncItemDetailsRequest::class.java, emptySet(), "item")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "forSomeoneElse")

    /**
     * Filled on the first read that lacks action_type; it is volatile so a constructor stored by
     * one thread is visible to others.
     */
    @Volatile
    private var constructorCache: Constructor<CartIncRequest>? = null

    override fun fromJson(reader: JsonReader): CartIncRequest {

        // Each property starts null so that after the loop null means the key was never read; a
        // repeated key simply overwrites the earlier value.
        var actionType: String? = null
        var userId: String? = null
        var cartId: String? = null
        var storeId: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var item: CartIncItemDetailsRequest? = null
        var forSomeoneElse: Boolean? = null

        // Starts with every bit set; bit 0 stands for actionType and is cleared once action_type
        // is read, turning -1 into 0xfffffffe (-2).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("actionType", "action_type", reader)
                    // actionType has a default value; clear its bit to mark it as present
                    mask = mask and 0xfffffffe.toInt()
                }
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // which names both the Kotlin property and the JSON key.
                1 ->
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id",
                        reader)
                2 ->
                    cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "cart_id",
                        reader)
                3 ->
                    storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
                        "resto_id",
                        reader)
                4 ->
                    lat = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lat", "lat", reader)
                5 ->
                    lng = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lng", "lng", reader)
                6 ->
                    item = itemDetailsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("item", "food", reader)
                7 ->
                    forSomeoneElse = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("forSomeoneElse",
                                "for_someone_else",
                                reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are only checked after this, so an absent key is reported once the whole
        // object has been consumed.
        reader.endObject()

        // Only when action_type was read is the direct constructor used; the cast cannot meet null
        // because a JSON null there already threw. Missing keys are checked in parameter order, so
        // with both user_id and lat absent the error names userId.
        if (mask == 0xfffffffe.toInt()) {
            // The defaulted parameter was present - call the primary constructor
            return CartIncRequest(
                actionType = actionType as String,
                userId = userId ?: throw Util.missingProperty("userId",
                    "user_id",
                    reader),
                cartId = cartId ?: throw Util.missingProperty("cartId",
                    "cart_id",
                    reader),
                storeId = storeId ?: throw Util.missingProperty("storeId",
                    "resto_id",
                    reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
                item = item ?: throw Util.missingProperty("item", "food", reader),
                forSomeoneElse = forSomeoneElse ?: throw Util.missingProperty("forSomeoneElse",
                    "for_someone_else",
                    reader)
                )
        }

        // Without action_type, the synthetic constructor Kotlin emits for default arguments is
        // used: the eight properties, then the Int mask and a marker parameter; reflection runs
        // only while the cache is empty.
        val localConstructor: Constructor<CartIncRequest> = constructorCache ?:
            CartIncRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, CartIncItemDetailsRequest::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
            constructorCache = it
        }

        // actionType arrives here as null, and bit 0 still set in mask tells the constructor to
        // apply the default instead; the final null fills the marker slot.
        return localConstructor.newInstance(actionType,
            userId ?: throw Util.missingProperty("userId",
                "user_id",
                reader),
            cartId ?: throw Util.missingProperty("cartId",
                "cart_id",
                reader),
            storeId ?: throw Util.missingProperty("storeId",
                "resto_id",
                reader),
            lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng ?: throw Util.missingProperty("lng", "lng", reader),
            item ?: throw Util.missingProperty("item", "food", reader),
            forSomeoneElse ?: throw Util.missingProperty("forSomeoneElse",
                "for_someone_else",
                reader), mask, null)

    }

    /**
     * Every property, including actionType, is written unconditionally, so the output has all
     * eight keys.
     */
    override fun toJson(writer: JsonWriter, value: CartIncRequest?) {
        // A null root value is rejected; wrapping with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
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
        itemDetailsAdapter.toJson(writer, value.item)
        writer.name("for_someone_else")
        booleanAdapter.toJson(writer, value.forSomeoneElse)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 is the exact length of GeneratedJsonAdapter(CartIncRequest): 21 + 14 + 1
        // characters.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("CartIncRequest").append(')')
        }
    }

}
