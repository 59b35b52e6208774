/*
 * Reads and writes FoodPurchaseResponse through Moshi. fromJson scans the object once, turns each
 * known key into an index through the options table, decodes the value with the adapter for that
 * field's type and keeps it in a local. After the object closes, it checks that food_id was seen
 * and builds the result. toJson emits all eleven keys in the same order as the options table, and
 * fromJson skips unknown input keys, so extra keys do not break parsing.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class FoodPurchaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FoodPurchaseResponse>() {
    /**
     * Positions 0 to 10 are the values selectName returns, and the when in fromJson depends on
     * them; for example "max_addons" maps to 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("food_id", "food_name",
            "price", "restaurant_commission", "description", "image", "addons", "min_addons",
            "max_addons", "base_pack", "type_pack")

    private val foodIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "foodId")

    /**
     * Shared by food_name, description and image, whatever label it is created with.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "foodName")

    /**
     * A boxed Int adapter shared by price, restaurant_commission, min_addons and max_addons, so
     * each of them may be null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "price")

    /**
     * List adapters for the nested packs; a null JSON value leaves the field null rather than
     * making an empty list.
     */
    private val addonsAdapter: JsonAdapter<List<PackResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PackResponse::class.java),
            emptySet(), "addons")

    private val basePackAdapter: JsonAdapter<List<BasePackResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BasePackResponse::class.java),
            emptySet(), "basePack")

    private val typePackAdapter: JsonAdapter<List<TypePackResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TypePackResponse::class.java),
            emptySet(), "typePack")

    override fun fromJson(reader: JsonReader): FoodPurchaseResponse {
        var foodId: String? = null
        var foodName: String? = null
        var price: Int? = null
        var restaurantCommission: Int? = null
        var description:String? = null
        var image:String? = null
        var addons: List<PackResponse>? = null
        var minAddons: Int? = null
        var maxAddons: Int? = null
        var basePack:List<BasePackResponse>? = null
        var typePack:List<TypePackResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A food_id that is present but null throws at once, and a missing one is caught
                // after the loop.
                0 -> foodId = foodIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("foodId", "food_id", reader)
                1 -> foodName = stringAdapter.fromJson(reader)
                2 -> price = integerAdapter.fromJson(reader)
                3 -> restaurantCommission = integerAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> image = stringAdapter.fromJson(reader)
                6 -> addons = addonsAdapter.fromJson(reader)
                7 -> minAddons = integerAdapter.fromJson(reader)
                8 -> maxAddons = integerAdapter.fromJson(reader)
                9 -> basePack = basePackAdapter.fromJson(reader)
                10 -> typePack = typePackAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would lose its
                    // place in the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // foodName, price, basePack and typePack are passed by position, so this call depends on
        // the constructor's parameter order staying as FoodPurchaseResponse declares it.
        return FoodPurchaseResponse(foodId = foodId ?: throw Util.missingProperty("foodId",
                "food_id", reader), foodName, price, restaurantCommission = restaurantCommission,
            description = description, image = image, addons = addons, minAddons = minAddons,
            maxAddons = maxAddons, basePack, typePack)
    }

    /**
     * Writes the keys in declaration order; a null field still goes through its adapter, and
     * whether its key appears follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FoodPurchaseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("food_id")
        foodIdAdapter.toJson(writer, value_.foodId)
        writer.name("food_name")
        stringAdapter.toJson(writer, value_.foodName)
        writer.name("price")
        integerAdapter.toJson(writer, value_.price)
        writer.name("restaurant_commission")
        integerAdapter.toJson(writer,value_.restaurantCommission)
        writer.name("description")
        stringAdapter.toJson(writer,value_.description)
        writer.name("image")
        stringAdapter.toJson(writer,value_.image)
        writer.name("addons")
        addonsAdapter.toJson(writer, value_.addons)
        writer.name("min_addons")
        integerAdapter.toJson(writer, value_.minAddons)
        writer.name("max_addons")
        integerAdapter.toJson(writer, value_.maxAddons)
        writer.name("base_pack")
        basePackAdapter.toJson(writer,value_.basePack)
        writer.name("type_pack")
        typePackAdapter.toJson(writer,value_.typePack)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 characters for the prefix, 20 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FoodPurchaseResponse").append(')')
    }
}
