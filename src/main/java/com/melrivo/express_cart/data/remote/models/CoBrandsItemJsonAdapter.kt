/*
 * Reads and writes CoBrandsItem as a JSON object, building one sub-adapter per value type in the
 * constructor. fromJson collects each key into a nullable local, and after the object ends it
 * requires price and _id. It leaves image, name, maxQuantity and availableQuantity null when they
 * are absent or null. toJson writes the six keys in declaration order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CoBrandsItemJsonAdapter(moshi: Moshi) : JsonAdapter<CoBrandsItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "price", "name", "_id", "maxQuantity", "availableQuantity")

    /**
     * A nullable string adapter shared by image and name.
     */
    private val imageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * Price is required, and fromJson rejects a null result from this adapter with unexpectedNull
     * naming price.
     */
    private val priceAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "price")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Int type matches the nullable fields; this adapter is shared by maxQuantity and
     * availableQuantity.
     */
    private val maxQuantityAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxQuantity")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CoBrandsItem"})"
    }

    /**
     * For example, {"_id":"x","price":2.5,"image":null} gives price 2.5 with image, name and both
     * quantities null; leaving out "_id" makes the final step throw missingProperty for id/_id.
     */
    override fun fromJson(reader: JsonReader): CoBrandsItem {
        var image: String? = null
        var price: Float? = null
        var name: String? = null
        var id: String? = null
        var maxQuantity: Int? = null
        var availableQuantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers follow the positions in options, so 3 is "_id" and 5 is
            // "availableQuantity".
            when (reader.selectName(options)) {
                0 -> image = imageAdapter.fromJson(reader)
                1 -> {
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
                2 -> name = imageAdapter.fromJson(reader)
                3 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                }
                4 -> maxQuantity = maxQuantityAdapter.fromJson(reader)
                5 -> availableQuantity = maxQuantityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        return CoBrandsItem(
            image = image,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            name = name,
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            maxQuantity = maxQuantity,
            availableQuantity = availableQuantity
        )
    }

    /**
     * A null item throws here instead of being written as JSON null; wrap the adapter with
     * nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: CoBrandsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("name")
        imageAdapter.toJson(writer, value.name)
        writer.name("_id")
        idAdapter.toJson(writer, value.id)
        writer.name("maxQuantity")
        maxQuantityAdapter.toJson(writer, value.maxQuantity)
        writer.name("availableQuantity")
        maxQuantityAdapter.toJson(writer, value.availableQuantity)
        writer.endObject()
    }
}
