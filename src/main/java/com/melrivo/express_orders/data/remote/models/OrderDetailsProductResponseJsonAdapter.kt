/*
 * Converts OrderDetailsProductResponse to and from JSON by walking the object with a JsonReader or
 * JsonWriter. Reading matches each key by index against a fixed name list, hands the value to a
 * shared per-type Moshi adapter, and builds the object after the closing brace. Writing emits the
 * same eleven keys in a fixed order.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OrderDetailsProductResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailsProductResponse>() {

    /**
     * Positions 0 (id) through 10 (addons) must match the when branches in fromJson; reordering
     * names shifts them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "quantity",
        "price_original",
        "price",
        "offer_price",
        "name",
        "description",
        "instruction",
        "type_pack",
        "base_pack",
        "addons"
    )

    /**
     * Serves id, name, description and instruction; the last argument only labels errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")
    /**
     * Shared by the three price keys; a JSON number such as 12.5 is read as the boxed Float 12.5f.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "priceOriginal")

    /**
     * Serves both type_pack and base_pack because both hold lists of
     * OrderDetailsProductPackResponse.
     */
    private val typePackAdapter: JsonAdapter<List<OrderDetailsProductPackResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderDetailsProductPackResponse::class.java), emptySet(), "typePack")

    private val addonsAdapter: JsonAdapter<List<OrderDetailsProductAddonsResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderDetailsProductAddonsResponse::class.java), emptySet(), "addons")

    override fun fromJson(reader: JsonReader): OrderDetailsProductResponse {
        reader.beginObject()
        var id: String? = null
        var quantity: Int? = null
        var priceOriginal: Float? = null
        var price: Float? = null
        var offerPrice: Float? = null
        var name: String? = null
        var description: String? = null
        var instruction: String? = null
        var typePack: List<OrderDetailsProductPackResponse>? = null
        var basePack: List<OrderDetailsProductPackResponse>? = null
        var addons: List<OrderDetailsProductAddonsResponse>? = null
        while (reader.hasNext()) {
            // selectName returns the matched index, for example 3 when the key is "price", or -1
            // for a name not in options.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> quantity = integerAdapter.fromJson(reader)
                2 -> priceOriginal = floatAdapter.fromJson(reader)
                3 -> price = floatAdapter.fromJson(reader)
                4 -> offerPrice = floatAdapter.fromJson(reader)
                5 -> name = stringAdapter.fromJson(reader)
                6 -> description = stringAdapter.fromJson(reader)
                7 -> instruction = stringAdapter.fromJson(reader)
                8 -> typePack = typePackAdapter.fromJson(reader)
                9 -> basePack = typePackAdapter.fromJson(reader)
                10 -> addons = addonsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name and value both, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Any key never seen leaves its local null, so the result has null for it.
        reader.endObject()
        return OrderDetailsProductResponse(
            id, quantity, priceOriginal, price, offerPrice,
            name, description, instruction, typePack, basePack, addons
        )
    }

    override fun toJson(writer: JsonWriter, response: OrderDetailsProductResponse?) {
        // Rejects a null object; callers needing nulls must wrap this adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null.
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("quantity")
        integerAdapter.toJson(writer, response.quantity)
        writer.name("price_original")
        floatAdapter.toJson(writer, response.priceOriginal)
        writer.name("price")
        floatAdapter.toJson(writer, response.price)
        writer.name("offer_price")
        floatAdapter.toJson(writer, response.offerPrice)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.name("instruction")
        stringAdapter.toJson(writer, response.instruction)
        writer.name("type_pack")
        typePackAdapter.toJson(writer, response.typePack)
        writer.name("base_pack")
        typePackAdapter.toJson(writer, response.basePack)
        writer.name("addons")
        addonsAdapter.toJson(writer, response.addons)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("OrderDetailsProductResponse").append(')')
    }
}
