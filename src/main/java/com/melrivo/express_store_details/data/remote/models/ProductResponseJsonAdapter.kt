/*
 * Converts between ProductResponse and its JSON object form, mapping keys such as food_id, price,
 * orginal_price and gallery_food to the model's properties. The constructor asks the given Moshi
 * for one adapter per value type once, and fromJson and toJson reuse these for every field of that
 * type. fromJson walks the object key by key, keeps each recognised value in a local variable and
 * builds the model after the loop. toJson writes all seventeen keys back in a fixed order. Only
 * food_id is required, and a JSON null is rejected only for that key.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductResponse>() {
    /**
     * Key order here is the contract with fromJson: selectName returns the index of the matched
     * key, so food_id is 0 and offerDetails is 16. Inserting or moving a key means renumbering the
     * when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("food_id", "food_name",
        "price", "orginal_price", "visibility", "description", "offer", "offer_percent", "image",
        "categories", "unit", "quantityPerUnit", "maxQuantity", "availability", "hasConfiguration",
        "gallery_food", "offerDetails")
    /**
     * Each adapter is fetched once and shared. stringAdapter reads name, description, offer and
     * image. floatAdapter reads both prices. intAdapter reads visibility, offer_percent,
     * quantityPerUnit and maxQuantity. booleanAdapter reads availability and hasConfiguration.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Float type lets a JSON null come back as null, where a primitive float adapter
     * would fail on it.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "currentPrice")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "visibility")
    private val categoriesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "categories")

    /**
     * The Moshi instance resolves the map type, so any adapter registered for Map<String,
     * ProductUnitResponse> takes over parsing of unit.
     */
    private val unitAdapter: JsonAdapter<Map<String, ProductUnitResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java, ProductUnitResponse::class.java),
        emptySet(), "unit")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "availability")

    private val galleryAdapter: JsonAdapter<List<ProductGalleryResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductGalleryResponse::class.java),
        emptySet(), "gallery")

    private val offerDetailsAdapter: JsonAdapter<ProductOfferResponse?> = moshi.adapter(
        ProductOfferResponse::class.java, emptySet(), "offerDetails")

    override fun fromJson(reader: JsonReader): ProductResponse {
        // Every field starts as null, so a key absent from the JSON leaves its property null. Only
        // id is checked after the loop.
        var id: String? = null
        var name: String? = null
        var currentPrice: Float? = null
        var originalPrice: Float? = null
        var visibility: Int? = null
        var description: String? = null
        var offer: String? = null
        var offerPercent: Int? = null
        var image: String? = null
        var categories: List<String>? = null
        var unit: Map<String, ProductUnitResponse>? = null
        var quantityPerUnit: Int? = null
        var maxQuantity: Int? = null
        var availability: Boolean? = null
        var hasConfiguration: Boolean? = null
        var gallery: List<ProductGalleryResponse>? = null
        var offerDetails: ProductOfferResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for food_id fails here at once with Moshi's
                    // unexpected-null error, which names both the property and the JSON key.
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "food_id", reader)
                }

                1 -> name = stringAdapter.fromJson(reader)
                2 -> currentPrice = floatAdapter.fromJson(reader)
                3 -> originalPrice = floatAdapter.fromJson(reader)
                4 -> visibility = intAdapter.fromJson(reader)
                5 -> description = stringAdapter.fromJson(reader)
                6 -> offer = stringAdapter.fromJson(reader)
                7 -> offerPercent = intAdapter.fromJson(reader)
                8 -> image = stringAdapter.fromJson(reader)
                9 -> categories = categoriesAdapter.fromJson(reader)
                10 -> unit = unitAdapter.fromJson(reader)
                11 -> quantityPerUnit = intAdapter.fromJson(reader)
                12 -> maxQuantity = intAdapter.fromJson(reader)
                13 -> availability = booleanAdapter.fromJson(reader)
                14 -> hasConfiguration = booleanAdapter.fromJson(reader)
                15 -> gallery = galleryAdapter.fromJson(reader)
                16 -> offerDetails = offerDetailsAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the key is not in options. Both the name and its whole
                    // value, nested or not, must be consumed so the next hasNext and selectName
                    // start at the following key. A repeated known key simply overwrites the
                    // earlier value. Example: {"food_id":"7","extra":[1,2],"price":3.5} skips
                    // extra and yields id 7, currentPrice 3.5 and every other field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A food_id key that never appeared is reported here as a missing property, only after the
        // whole object has been read.
        return ProductResponse(
            id = id ?: throw Util.missingProperty("id", "food_id", reader),
            name = name,
            currentPrice = currentPrice,
            originalPrice = originalPrice,
            visibility = visibility,
            description = description,
            offer = offer,
            offerPercent = offerPercent,
            image = image,
            categories = categories,
            unit = unit,
            quantityPerUnit = quantityPerUnit,
            maxQuantity = maxQuantity,
            availability = availability,
            hasConfiguration = hasConfiguration,
            gallery = gallery,
            offerDetails = offerDetails
        )
    }

    override fun toJson(w: JsonWriter, v: ProductResponse?) {
        // A null value is refused outright, so callers must wrap this adapter with nullSafe()
        // wherever a ProductResponse may be null.
        if (v == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        w.beginObject()
        // Every key is passed to the writer on each call, even when its property is null. The
        // field adapter then writes JSON null, and the writer's serializeNulls setting decides
        // whether such a pair appears. The key spellings match options exactly, so the output
        // reads back through fromJson.
        w.name("food_id")
        idAdapter.toJson(w, v.id)
        w.name("food_name")
        stringAdapter.toJson(w, v.name)
        w.name("price")
        floatAdapter.toJson(w, v.currentPrice)
        w.name("orginal_price")
        floatAdapter.toJson(w, v.originalPrice)
        w.name("visibility")
        intAdapter.toJson(w, v.visibility)
        w.name("description")
        stringAdapter.toJson(w, v.description)
        w.name("offer")
        stringAdapter.toJson(w, v.offer)
        w.name("offer_percent")
        intAdapter.toJson(w, v.offerPercent)
        w.name("image")
        stringAdapter.toJson(w, v.image)
        w.name("categories")
        categoriesAdapter.toJson(w, v.categories)
        w.name("unit")
        unitAdapter.toJson(w, v.unit)
        w.name("quantityPerUnit")
        intAdapter.toJson(w, v.quantityPerUnit)
        w.name("maxQuantity")
        intAdapter.toJson(w, v.maxQuantity)
        w.name("availability")
        booleanAdapter.toJson(w, v.availability)
        w.name("hasConfiguration")
        booleanAdapter.toJson(w, v.hasConfiguration)
        w.name("gallery_food")
        galleryAdapter.toJson(w, v.gallery)
        w.name("offerDetails")
        offerDetailsAdapter.toJson(w, v.offerDetails)
        w.endObject()
    }

    /**
     * The capacity 37 is the exact length of the text GeneratedJsonAdapter(ProductResponse).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductResponse").append(')') }

}
