/*
 * Converts UpdateUserInfoRequest to and from a JSON object by hand, using Moshi's streaming reader
 * and writer. Reading puts each known key into a nullable local and skips unknown keys. It then
 * builds the data class and throws when a required value is missing or null. Writing emits all
 * seven keys in a fixed order. The field adapters are looked up once from the Moshi instance at
 * construction and shared across calls.
 */
package com.melrivo.express_account.data.source.remote.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class UpdateUserInfoRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateUserInfoRequest>() {

    /**
     * selectName returns positions in this list, so the order must match the when branches in
     * fromJson; reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "country_code",
        "phone_number",
        "deviceToken",
        "gcm_id",
        "lat",
        "lon",
        "language_code",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")
    /**
     * A single primitive double adapter is shared by lat and lon.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")
    /**
     * It has the same String type as stringAdapter but is declared nullable, so a JSON null for
     * language_code is accepted and stored.
     */
    private val languageCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "languageCode")

    override fun fromJson(reader: JsonReader): UpdateUserInfoRequest {
        var countryCode: String? = null
        var phoneNumber: String? = null
        var deviceToken: String? = null
        var gcmId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var languageCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside the options table give -1 and are skipped, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here with a JsonDataException that names
                // both the property and the JSON key.
                0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                2 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
                3 -> gcmId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gcmId", "gcm_id", reader)
                4 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "lat", reader)
                5 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "lon", reader)
                6 -> languageCode = languageCodeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required values are checked in argument order, so for {"country_code":"+1","lat":1.5}
        // the error names phone_number first.
        return UpdateUserInfoRequest(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
            deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
            gcmId = gcmId ?: throw Util.missingProperty("gcmId", "gcm_id", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "lon", reader),
            languageCode = languageCode,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserInfoRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value.deviceToken)
        writer.name("gcm_id")
        stringAdapter.toJson(writer, value.gcmId)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("lon")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("language_code")
        // A null language code goes through the adapter as a JSON null, and whether the key then
        // appears depends on the writer's serializeNulls setting.
        languageCodeAdapter.toJson(writer, value.languageCode)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of "GeneratedJsonAdapter(UpdateUserInfoRequest)": 21 +
     * 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateUserInfoRequest").append(')')
    }
}
