/*
 * Converts CartDeleteRequest to and from a JSON object whose snake_case keys, such as resto_id and
 * food, map to its eight properties. fromJson matches each key to an index in options and hands
 * the value to one of four shared per-type adapters. It also tracks in mask0 whether action_type
 * was seen. toJson writes the same keys back, in the same order, through the same adapters. The
 * reflected default-argument constructor is looked up only when needed and is cached in
 * constructor for every later call on this adapter.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CartDeleteRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartDeleteRequest>() {
    /**
     * The position of each key here is the case index that selectName returns in fromJson, so
     * adding, removing or reordering a key means changing those cases too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "action_type",
            "user_id",
            "cart_id",
            "resto_id",
            "lat",
            "lng",
            "food",
            "for_someone_else",
        )

    /**
     * One String adapter serves action_type, user_id, cart_id and resto_id.
     */
    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "actionType",
        )

    @Suppress("UNCHECKED_CAST")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "lat",
        )

    @Suppress("UNCHECKED_CAST")
    private val itemDetailsAdapter: JsonAdapter<CartDeleteItemDetailsRequest> =
        moshi.adapter(
            CartDeleteItemDetailsRequest::class.java,
            emptySet(),
            "item",
        )

    @Suppress("UNCHECKED_CAST")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "forSomeoneElse",
        )

    @Volatile
    private var constructor: Constructor<CartDeleteRequest>? = null

    /**
     * Reads one object and builds CartDeleteRequest; a repeated key keeps its last value. Every
     * key except action_type is required: an absent one throws missingProperty, and a present JSON
     * null throws unexpectedNull for any key.
     */
    override fun fromJson(reader: JsonReader): CartDeleteRequest {
        reader.beginObject()
        // Bit mask of defaulted parameters not yet supplied. It starts at -1 with all 32 bits on,
        // and bit 0 stands for actionType, the only bit cleared below.
        var mask0 = -1
        var actionType: String? = null
        var userId: String? = null
        var cartId: String? = null
        var storeId: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var item: CartDeleteItemDetailsRequest? = null
        var forSomeoneElse: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options is skipped with its value, so extra fields do not fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    actionType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "actionType",
                                "action_type",
                                reader,
                            )
                    // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe, which is -2 as an Int,
                    // marking actionType as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    userId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "userId",
                                "user_id",
                                reader,
                            )
                }

                2 -> {
                    cartId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cartId",
                                "cart_id",
                                reader,
                            )
                }

                3 -> {
                    storeId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "storeId",
                                "resto_id",
                                reader,
                            )
                }

                4 -> {
                    lat =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lat", "lat", reader)
                }

                5 -> {
                    lng =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lng", "lng", reader)
                }

                6 -> {
                    item =
                        itemDetailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("item", "food", reader)
                }

                7 -> {
                    forSomeoneElse =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "forSomeoneElse",
                                "for_someone_else",
                                reader,
                            )
                }
            }
        }
        // The missingProperty checks below run only after endObject, so the whole object is
        // consumed before a missing key is reported.
        reader.endObject()
        // Equals -2 only when action_type was read, so the primary constructor can be called
        // directly. actionType as String cannot fail here, because the bit is cleared only after a
        // non-null assignment.
        if (mask0 == 0xfffffffe.toInt()) {
            return CartDeleteRequest(
                actionType = actionType as String,
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
                storeId = storeId ?: throw Util.missingProperty("storeId", "resto_id", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
                item = item ?: throw Util.missingProperty("item", "food", reader),
                forSomeoneElse =
                    forSomeoneElse ?: throw Util.missingProperty(
                        "forSomeoneElse",
                        "for_someone_else",
                        reader,
                    ),
            )
        } else {
            // Reached when action_type was absent. The constructor takes two extra trailing
            // parameters, an Int mask and Util.DEFAULT_CONSTRUCTOR_MARKER, so Kotlin applies the
            // declared default for each parameter whose bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CartDeleteRequest> =
                this.constructor
                    ?: CartDeleteRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        CartDeleteItemDetailsRequest::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructor = it }
            // Arguments follow the declared parameter order. actionType is passed as null, and
            // mask0, still -1 here, has its bit on so the default replaces it; the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                actionType,
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
                storeId ?: throw Util.missingProperty("storeId", "resto_id", reader),
                lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng ?: throw Util.missingProperty("lng", "lng", reader),
                item ?: throw Util.missingProperty("item", "food", reader),
                forSomeoneElse ?: throw Util.missingProperty(
                    "forSomeoneElse",
                    "for_someone_else",
                    reader,
                ),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        request: CartDeleteRequest?,
    ) {
        // A null request is rejected; callers that may pass null need this adapter wrapped with
        // nullSafe().
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written, action_type included, in the same order as options.
        writer.beginObject()
        writer.name("action_type")
        stringAdapter.toJson(
            writer,
            request.actionType,
        )
        writer.name("user_id")
        stringAdapter.toJson(
            writer,
            request.userId,
        )
        writer.name("cart_id")
        stringAdapter.toJson(
            writer,
            request.cartId,
        )
        writer.name("resto_id")
        stringAdapter.toJson(
            writer,
            request.storeId,
        )
        // lat and lng go through JsonWriter's double output, which rejects NaN and infinite values
        // unless the writer is lenient.
        writer.name("lat")
        doubleAdapter.toJson(
            writer,
            request.lat,
        )
        writer.name("lng")
        doubleAdapter.toJson(
            writer,
            request.lng,
        )
        writer.name("food")
        itemDetailsAdapter.toJson(
            writer,
            request.item,
        )
        writer.name("for_someone_else")
        booleanAdapter.toJson(
            writer,
            request.forSomeoneElse,
        )
        writer.endObject()
    }

    /**
     * 39 is the exact length of GeneratedJsonAdapter(CartDeleteRequest): 21 + 17 + 1.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("CartDeleteRequest").append(')')
        }
}
