/*
 * Converts between a JSON object and a RecommendationsItem using Moshi. The constructor asks the
 * Moshi instance for one child adapter per value type, and both directions share those adapters.
 * fromJson reads the object's keys once, maps each key to an index through the options table,
 * decodes the value with the matching child adapter into a local, and then builds the item when
 * the object closes. toJson writes every key back in one fixed order through the same child
 * adapters. Only "_id" is required; every other key may be absent or null.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class RecommendationsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationsItem?>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it. For example, "_id" sits at index 18 and "category_id" at 22.
     * Inserting or reordering a name without renumbering the branches would send values into the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "food_name_i18n",
        "offer_percent", "food_name", "image", "quantity", "visibility", "maxQuantity",
        "hasConfiguration", "offerDetails", "description", "quantityPerUnit", "availability",
        "food_id", "offer", "unit", "gallery_food", "price", "food_description_i18n", "_id",
        "orginal_price", "food_time", "status", "category_id"
    )

    private val foodNameI18nAdapter: JsonAdapter<FoodNameI18n?> =
        moshi.adapter(
            FoodNameI18n::class.java, emptySet(),
            "foodNameI18n"
        )

    /**
     * This one Int adapter serves six properties (offer_percent, quantity, visibility,
     * maxQuantity, quantityPerUnit, status). The last argument only labels the lookup, so it names
     * just the first of them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "offerPercent"
    )

    /**
     * This nullable String adapter is shared by eight keys, including price and orginal_price.
     * Those two are therefore read as text, not as numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "foodName"
    )

    /**
     * Shared by hasConfiguration and availability. A JSON null decodes to a null Boolean rather
     * than false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "hasConfiguration"
        )

    private val offerDetailsAdapter: JsonAdapter<OfferDetails?> =
        moshi.adapter(
            OfferDetails::class.java,
            emptySet(), "offerDetails"
        )

    private val unitAdapter: JsonAdapter<Unit?> = moshi.adapter(
        Unit::class.java,
        emptySet(), "unit"
    )

    /**
     * List element types must be passed as a parameterized type, because List::class.java alone
     * would lose the GalleryFoodItem element type.
     */
    private val nullableListOfGalleryFoodItemAdapter: JsonAdapter<List<GalleryFoodItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GalleryFoodItem::class.java
            ),
            emptySet(), "galleryFood"
        )

    private val foodDescriptionI18nAdapter: JsonAdapter<FoodDescriptionI18n?> =
        moshi.adapter(
            FoodDescriptionI18n::class.java, emptySet(),
            "foodDescriptionI18n"
        )

    /**
     * This is typed as non-null String but is used only for "_id". A JSON null still comes back as
     * null, and fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableListOfFoodTimeItemAdapter: JsonAdapter<List<FoodTimeItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FoodTimeItem::class.java
            ),
            emptySet(), "foodTime"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RecommendationsItem {
        // Input that is not a JSON object, including a bare null, makes this call throw before any
        // field is read.
        reader.beginObject()
        // Every local starts as null, so a key missing from the JSON leaves its property null in
        // the result.
        var foodNameI18n: FoodNameI18n? = null
        var offerPercent: Int? = null
        var foodName: String? = null
        var image: String? = null
        var quantity: Int? = null
        var visibility: Int? = null
        var maxQuantity: Int? = null
        var hasConfiguration: Boolean? = null
        var offerDetails: OfferDetails? = null
        var description: String? = null
        var quantityPerUnit: Int? = null
        var availability: Boolean? = null
        var foodId: String? = null
        var offer: String? = null
        var unit: Unit? = null
        var galleryFood: List<GalleryFoodItem>? = null
        var price: String? = null
        var foodDescriptionI18n: FoodDescriptionI18n? = null
        var id: String? = null
        var orginalPrice: String? = null
        var foodTime: List<FoodTimeItem>? = null
        var status: Int? = null
        var categoryId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. If a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays on the next
                    // key. Unknown keys are dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> foodNameI18n = foodNameI18nAdapter.fromJson(reader)
                1 -> offerPercent = nullableIntAdapter.fromJson(reader)
                2 -> foodName = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> quantity = nullableIntAdapter.fromJson(reader)
                5 -> visibility = nullableIntAdapter.fromJson(reader)
                6 -> maxQuantity = nullableIntAdapter.fromJson(reader)
                7 -> hasConfiguration = nullableBooleanAdapter.fromJson(reader)
                8 -> offerDetails = offerDetailsAdapter.fromJson(reader)
                9 -> description = nullableStringAdapter.fromJson(reader)
                10 -> quantityPerUnit = nullableIntAdapter.fromJson(reader)
                11 -> availability = nullableBooleanAdapter.fromJson(reader)
                12 -> foodId = nullableStringAdapter.fromJson(reader)
                13 -> offer = nullableStringAdapter.fromJson(reader)
                14 -> unit = unitAdapter.fromJson(reader)
                15 -> galleryFood = nullableListOfGalleryFoodItemAdapter.fromJson(reader)
                16 -> price = nullableStringAdapter.fromJson(reader)
                17 -> foodDescriptionI18n = foodDescriptionI18nAdapter.fromJson(reader)
                // An explicit "_id": null fails here at once, with the property name and JSON key
                // in the message, instead of waiting for the constructor.
                18 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "_id", reader)

                19 -> orginalPrice = nullableStringAdapter.fromJson(reader)
                20 -> foodTime = nullableListOfFoodTimeItemAdapter.fromJson(reader)
                21 -> status = nullableIntAdapter.fromJson(reader)
                22 -> categoryId = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so a caller reading an enclosing array or object can continue
        // past this item.
        reader.endObject()
        // If "_id" never appeared, missingProperty throws during argument evaluation, so no
        // partial item is built. For example, {"food_name":"Soup"} fails, while {"_id":"a1"}
        // yields an item with every other property null.
        return RecommendationsItem(
            foodNameI18n = foodNameI18n,
            offerPercent = offerPercent,
            foodName = foodName,
            image = image,
            quantity = quantity,
            visibility = visibility,
            maxQuantity = maxQuantity,
            hasConfiguration = hasConfiguration,
            offerDetails = offerDetails,
            description = description,
            quantityPerUnit = quantityPerUnit,
            availability = availability,
            foodId = foodId,
            offer = offer,
            unit = unit,
            galleryFood = galleryFood,
            price = price,
            foodDescriptionI18n = foodDescriptionI18n,
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            orginalPrice = orginalPrice,
            foodTime = foodTime,
            status = status,
            categoryId = categoryId
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RecommendationsItem?) {
        // Writing a null item is refused here, so callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 23 keys are written, in the same order as options. Null properties go through the
        // child adapters as JSON nulls, so whether those keys appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("food_name_i18n")
        foodNameI18nAdapter.toJson(writer, value.foodNameI18n)
        writer.name("offer_percent")
        nullableIntAdapter.toJson(writer, value.offerPercent)
        writer.name("food_name")
        nullableStringAdapter.toJson(writer, value.foodName)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("visibility")
        nullableIntAdapter.toJson(writer, value.visibility)
        writer.name("maxQuantity")
        nullableIntAdapter.toJson(writer, value.maxQuantity)
        writer.name("hasConfiguration")
        nullableBooleanAdapter.toJson(writer, value.hasConfiguration)
        writer.name("offerDetails")
        offerDetailsAdapter.toJson(writer, value.offerDetails)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("quantityPerUnit")
        nullableIntAdapter.toJson(writer, value.quantityPerUnit)
        writer.name("availability")
        nullableBooleanAdapter.toJson(writer, value.availability)
        writer.name("food_id")
        nullableStringAdapter.toJson(writer, value.foodId)
        writer.name("offer")
        nullableStringAdapter.toJson(writer, value.offer)
        writer.name("unit")
        unitAdapter.toJson(writer, value.unit)
        writer.name("gallery_food")
        nullableListOfGalleryFoodItemAdapter.toJson(writer, value.galleryFood)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("food_description_i18n")
        foodDescriptionI18nAdapter.toJson(writer, value.foodDescriptionI18n)
        // The id property is written back under "_id", matching the name fromJson reads it from.
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("orginal_price")
        nullableStringAdapter.toJson(writer, value.orginalPrice)
        writer.name("food_time")
        nullableListOfFoodTimeItemAdapter.toJson(writer, value.foodTime)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value.categoryId)
        writer.endObject()
    }

    /**
     * The capacity is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
     * 19 for "RecommendationsItem" and 1 for ")", giving 41.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RecommendationsItem")
            .append(')')
    }
}
