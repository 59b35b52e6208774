/*
 * Maps StoreSubCategoryListResponse to and from a JSON object with keys status and menu. fromJson
 * requires status and treats menu as optional: a null or missing menu both leave the list null.
 * The list is read through a parameterized List adapter that delegates each element to the adapter
 * Moshi resolves for StoreSubCategoryResponse. toJson writes status first, then menu.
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
class StoreSubCategoryListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreSubCategoryListResponse>() {
    /**
     * Index 0 is status and 1 is menu, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "menu")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "requestStatus")

    /**
     * Built from a parameterized List type so Moshi supplies an element adapter; the result is
     * declared nullable and may return null.
     */
    private val subcategoryListAdapter: JsonAdapter<List<StoreSubCategoryResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StoreSubCategoryResponse::class.java), emptySet(), "subcategoryList")

    override fun fromJson(reader: JsonReader): StoreSubCategoryListResponse {
        var requestStatus: Int? = null
        var subcategoryList: List<StoreSubCategoryResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status throws here instead of falling back to a default.
                0 -> requestStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestStatus",
                    "status", reader)
                // No null check: an explicit null assigns null, the same outcome as omitting menu.
                1 -> subcategoryList = subcategoryListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only status can be missing; for example {"menu":[]} fails here, while {"status":1}
        // yields a null list.
        return StoreSubCategoryListResponse(
            requestStatus = requestStatus ?: throw Util.missingProperty("requestStatus", "status",
                reader),
            subcategoryList = subcategoryList
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreSubCategoryListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.requestStatus)
        writer.name("menu")
        // The list adapter handles a null list itself, so no guard is needed before this call.
        subcategoryListAdapter.toJson(writer, value.subcategoryList)
        writer.endObject()
    }

    /**
     * 50 is the label length: 21 for the prefix, 28 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("StoreSubCategoryListResponse").append(')')
    }
}
