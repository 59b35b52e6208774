/*
 * Reads and writes DarkStoreArticle objects as JSON by hand through Moshi's streaming reader and
 * writer. Keys are matched by index against a fixed options table, and each value is handed to the
 * Moshi adapter for its type. The object is built only after the whole JSON object has been
 * consumed, and a field that is absent or null raises an exception instead of taking a default.
 */
package com.melrivo.express.darkstore.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.melrivo.express_common.domain.models.DarkStoreProductModel

class DarkStoreArticleJsonAdapter(moshi: Moshi) : JsonAdapter<DarkStoreArticle>() {

    /**
     * Order matters: selectName returns the position of the matched name here, so grandTotal is 0
     * and isRecommended is 6, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "grandTotal", "id", "product", "productId",
            "quantity", "total", "isRecommended"
        )

    /**
     * The same float adapter serves both grandTotal and total, and the int adapter below serves
     * both id and quantity; the trailing name is only the first field it was requested for.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(), "grandTotal"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "id"
    )

    private val productModelAdapter: JsonAdapter<DarkStoreProductModel> =
        moshi.adapter(
            DarkStoreProductModel::class.java,
            emptySet(), "product"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "productId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "isRecommended"
    )

    override fun fromJson(reader: JsonReader): DarkStoreArticle {
        // A null here means the key has not been seen yet, and it stays null until its branch
        // runs.
        var grandTotal: Float? = null
        var id: Int? = null
        var product: DarkStoreProductModel? = null
        var productId: String? = null
        var quantity: Int? = null
        var total: Float? = null
        var isRecommended: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with both their name and their value, so extra JSON
                    // fields are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails at once; if a key repeats, each occurrence is
                // decoded again and the last one wins.
                0 -> grandTotal = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "grandTotal", "grandTotal", reader
                )

                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> product = productModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "product",
                    "product", reader
                )

                3 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId", "productId",
                    reader
                )

                4 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantity", "quantity", reader
                )

                5 -> total = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total", "total", reader
                )

                6 -> isRecommended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isRecommended", "isRecommended", reader
                )
            }
        }
        reader.endObject()
        // Arguments are checked in order, so the input {"id":1,"quantity":2} fails with
        // missingProperty for grandTotal, the first absent key.
        return DarkStoreArticle(
            grandTotal = grandTotal ?: throw Util.missingProperty("grandTotal", "grandTotal", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            isRecommended = isRecommended
                ?: throw Util.missingProperty("isRecommended", "isRecommended", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DarkStoreArticle?) {
        // A null article is rejected here; callers that need null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and spelling as the options table, so the output
        // reads back through fromJson.
        writer.beginObject()
        writer.name("grandTotal")
        floatAdapter.toJson(writer, value_.grandTotal)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("product")
        productModelAdapter.toJson(writer, value_.product)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("total")
        floatAdapter.toJson(writer, value_.total)
        writer.name("isRecommended")
        booleanAdapter.toJson(writer, value_.isRecommended)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("DarkStoreArticle")
            append(')')
        }
}
