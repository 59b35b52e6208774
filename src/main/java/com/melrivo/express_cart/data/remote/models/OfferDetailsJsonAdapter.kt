/*
 * Converts OfferDetails to and from JSON one key at a time. The key table and the delegate
 * adapters are built once from the Moshi instance, and both directions share them. fromJson
 * collects values into locals in whatever key order arrives and builds the object once the JSON
 * object closes. toJson writes all nine keys in a fixed order. Nested values, including
 * DisplayName and the product list, go to whatever adapter Moshi returns for their type.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfferDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferDetails>() {
    /**
     * Each name's position here is the index selectName returns. Reordering or adding a name means
     * renumbering the matching branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nbr_items_offer",
            "item1_id", "displayName", "offerProductsList", "_id", "cumulatif", "offer_type",
            "status", "nbr_items_purchased")

    /**
     * One Int adapter serves nbrItemsOffer, offerType, status and nbrItemsPurchased, though the
     * last argument names only the first of them.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "nbrItemsOffer")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "item1Id")

    private val displayNameAdapter: JsonAdapter<DisplayName?> =
            moshi.adapter(DisplayName::class.java, emptySet(), "displayName")

    /**
     * Types.newParameterizedType builds the type List<OfferProductsListItem>, so Moshi returns an
     * adapter for the whole list rather than for a single item.
     */
    private val nullableListOfNullableOfferProductsListItemAdapter:
            JsonAdapter<List<OfferProductsListItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OfferProductsListItem::class.java), emptySet(), "offerProductsList")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "cumulatif")

    /**
     * 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "OfferDetails" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OfferDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferDetails {
        var nbrItemsOffer: Int? = null
        var item1Id: String? = null
        var displayName: DisplayName? = null
        var offerProductsList: List<OfferProductsListItem?>? = null
        var id: String? = null
        var cumulatif: Boolean? = null
        var offerType: Int? = null
        var status: Int? = null
        var nbrItemsPurchased: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its later value. A key that never appears leaves its
            // local null, because nothing checks for required fields.
            when (reader.selectName(options)) {
                0 -> nbrItemsOffer = intAdapter.fromJson(reader)
                1 -> item1Id = stringAdapter.fromJson(reader)
                2 -> displayName = displayNameAdapter.fromJson(reader)
                3 -> offerProductsList =
                    nullableListOfNullableOfferProductsListItemAdapter.fromJson(reader)
                4 -> id = stringAdapter.fromJson(reader)
                5 -> cumulatif = booleanAdapter.fromJson(reader)
                6 -> offerType = intAdapter.fromJson(reader)
                7 -> status = intAdapter.fromJson(reader)
                8 -> nbrItemsPurchased = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unread, so skipName must consume it before
                    // skipValue discards the value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferDetails(
            nbrItemsOffer = nbrItemsOffer,
            item1Id = item1Id,
            displayName = displayName,
            offerProductsList = offerProductsList,
            id = id,
            cumulatif = cumulatif,
            offerType = offerType,
            status = status,
            nbrItemsPurchased = nbrItemsPurchased
        )
    }

    override fun toJson(writer: JsonWriter, value: OfferDetails?) {
        // A null top-level value is rejected instead of being written as JSON null. Callers that
        // need that must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named, and null properties are passed to their delegate adapters as null
        // rather than being left out here.
        writer.beginObject()
        writer.name("nbr_items_offer")
        intAdapter.toJson(writer, value.nbrItemsOffer)
        writer.name("item1_id")
        stringAdapter.toJson(writer, value.item1Id)
        writer.name("displayName")
        displayNameAdapter.toJson(writer, value.displayName)
        writer.name("offerProductsList")
        nullableListOfNullableOfferProductsListItemAdapter.toJson(writer, value.offerProductsList)
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("cumulatif")
        booleanAdapter.toJson(writer, value.cumulatif)
        writer.name("offer_type")
        intAdapter.toJson(writer, value.offerType)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("nbr_items_purchased")
        intAdapter.toJson(writer, value.nbrItemsPurchased)
        writer.endObject()
    }
}
