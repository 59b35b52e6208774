/*
 * Converts between JSON objects and StoreResponseService values with Moshi. Construction resolves
 * one delegate adapter per field type from the given Moshi. fromJson matches each key against a
 * fixed option list, fills nullable local slots, and then builds the data class, throwing when a
 * required key is null or absent. toJson writes every property under its wire key in one fixed
 * order, and keys outside the list are skipped on read and never written.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

@StabilityInferred(parameters = 0)
class StoreResponseServiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreResponseService>() {
    /**
     * Wire keys in the exact order the when branches in fromJson expect: selectName returns the
     * matching position, so _id is 0 and isDefault is 10. Reordering or inserting a key here
     * without renumbering those branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "updatedAt",
            "createdAt",
            "country_code",
            "name",
            "status",
            "displayName",
            "imageUrl",
            "main_city",
            "order",
            "isDefault",
        )

    /**
     * One String adapter serves all five required string fields; the caller null-checks its
     * result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * The Map<String, String> type is built at runtime because a generic type cannot be named with
     * a class literal; each displayName value must therefore be a JSON string.
     */
    private val mapStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "displayName",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * javaObjectType requests the boxed Integer rather than the primitive int, so a JSON null for
     * order reads as null instead of failing; the Boolean adapter below does the same for
     * isDefault.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    override fun fromJson(reader: JsonReader): StoreResponseService {
        // Every slot starts null so that, after the loop, the code can tell which required keys
        // never appeared; optional slots simply stay null.
        var id: String? = null
        var updatedAt: String? = null
        var createdAt: String? = null
        var countryCode: String? = null
        var name: String? = null
        var status: Int? = null
        var displayName: Map<String, String>? = null
        var imageUrl: String? = null
        var mainCity: String? = null
        var order: Int? = null
        var isDefault: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so its last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here at once, naming both the Kotlin
                // and the wire name, e.g. {"_id": null} reports id and _id.
                0 -> id =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "_id",
                            reader,
                        )

                1 -> updatedAt =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "updatedAt",
                            "updatedAt",
                            reader,
                        )

                2 -> createdAt =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "createdAt",
                            "createdAt",
                            reader,
                        )

                3 -> countryCode =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "countryCode",
                            "country_code",
                            reader,
                        )

                4 -> name =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )

                5 -> status =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )

                6 -> displayName =
                    mapStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "displayName",
                            "displayName",
                            reader,
                        )

                // For optional keys, null and absence have the same effect: the property ends up
                // null.
                7 -> imageUrl = nullableStringAdapter.fromJson(reader)
                8 -> mainCity = nullableStringAdapter.fromJson(reader)
                9 -> order = nullableIntAdapter.fromJson(reader)
                10 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Together with skipName, this discards an unmatched key and its whole value,
                    // nested objects or arrays included, so an extra key such as "rating": {...}
                    // does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys are checked only after endObject, so a missing key is reported once the
        // whole object has been read. Arguments are evaluated in order, so if both _id and name
        // are absent, the error names id.
        return StoreResponseService(
            id =
                id ?: throw Util.missingProperty(
                    "id",
                    "_id",
                    reader,
                ),
            updatedAt =
                updatedAt ?: throw Util.missingProperty(
                    "updatedAt",
                    "updatedAt",
                    reader,
                ),
            createdAt =
                createdAt ?: throw Util.missingProperty(
                    "createdAt",
                    "createdAt",
                    reader,
                ),
            countryCode =
                countryCode ?: throw Util.missingProperty(
                    "countryCode",
                    "country_code",
                    reader,
                ),
            name =
                name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader,
                ),
            status =
                status ?: throw Util.missingProperty(
                    "status",
                    "status",
                    reader,
                ),
            displayName =
                displayName ?: throw Util.missingProperty(
                    "displayName",
                    "displayName",
                    reader,
                ),
            imageUrl = imageUrl,
            mainCity = mainCity,
            order = order,
            isDefault = isDefault,
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: StoreResponseService?,
    ) {
        // A null value is rejected rather than written; writing nulls needs this adapter wrapped
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("displayName")
        mapStringStringAdapter.toJson(writer, value.displayName)
        writer.name("imageUrl")
        // Nullable fields are always handed to the writer; a null becomes a JSON null or is
        // dropped together with its name, depending on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("main_city")
        nullableStringAdapter.toJson(writer, value.mainCity)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 20 for
     * StoreResponseService and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(42)
            .append("GeneratedJsonAdapter(")
            .append("StoreResponseService")
            .append(')')
            .toString()
}
