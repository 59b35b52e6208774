/*
 * Parses and writes CountryTipConfigurationData with one pass over a JSON object. fromJson
 * dispatches each recognised key by its index in options to a typed adapter drawn from the
 * supplied Moshi instance and keeps the results in nullable locals. After endObject it builds the
 * data class and throws for any required field that never appeared. Fields of the same type share
 * one adapter, and toJson writes all eleven keys back in a fixed order.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountryTipConfigurationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryTipConfigurationData>() {
    /**
     * Constants for names in the JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "status", "tip_values",
        "min_tip_value", "payment_methods", "tip_percentage_limit", "cancel_window_time",
        "country_code", "country_id", "createdAt", "updatedAt")

    /**
     * Reused for the three non-null string fields _id, country_code and country_id, so the name
     * passed here is only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "_id")

    /**
     * The boxed Boolean type is requested so that a JSON null can be read into the nullable
     * status.
     */
    private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "status")

    /**
     * A List of boxed Doubles is built as a parameterized type because generic element types are
     * erased on the JVM.
     */
    private val tipValuesAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
        emptySet(), "tipValues")

    /**
     * Shared by min_tip_value and tip_percentage_limit, both of which are non-null doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "minTip")

    private val paymentMethodsAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
        "paymentMethods")

    /**
     * Used only for cancel_window_time, so a fractional number there fails to parse as an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "cancelWindowTime")

    /**
     * Shared by createdAt and updatedAt, the two timestamps that accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "createdAt")

    public override fun fromJson(reader: JsonReader): CountryTipConfigurationData {
        // Holds the value of the _id key, and every local starts as null so that a key never seen
        // can be detected after the loop.
        var documentId: String? = null
        var status: Boolean? = null
        var tipValues: List<Double>? = null
        var minTip: Double? = null
        var paymentMethods: List<Any>? = null
        var tipPercentageLimit: Double? = null
        var cancelWindowTime: Int? = null
        var countryCode: String? = null
        var countryId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The numbers are positions in options, and -1 means the name is not in the table.
            when (reader.selectName(options)) {
                0 -> documentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id",
                    "_id", reader)
                // Status is the only early field read without a null check, so a JSON null leaves
                // it null.
                1 -> status = statusAdapter.fromJson(reader)
                2 -> tipValues = tipValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipValues",
                    "tip_values", reader)
                3 -> minTip = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minTip",
                    "min_tip_value", reader)
                // Elements are not checked here, so any JSON array value is accepted.
                4 -> paymentMethods = paymentMethodsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethods", "payment_methods", reader)
                5 -> tipPercentageLimit = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tipPercentageLimit", "tip_percentage_limit", reader)
                6 -> cancelWindowTime = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cancelWindowTime", "cancel_window_time", reader)
                7 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
                8 -> countryId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryId", "country_id", reader)
                // Both timestamps accept an explicit null as well as absence.
                9 -> createdAt = nullableStringAdapter.fromJson(reader)
                10 -> updatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped so that the reader lands on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field that is still null throws with both its property and JSON name, so a
        // payload lacking cancel_window_time fails and names both cancelWindowTime and
        // cancel_window_time.
        return CountryTipConfigurationData(
            _id =  documentId ?: throw Util.missingProperty("_id", "_id", reader),
            status =  status,
            tipValues =  tipValues ?: throw Util.missingProperty("tipValues", "tip_values", reader),
            minTip =  minTip ?: throw Util.missingProperty("minTip", "min_tip_value", reader),
            paymentMethods =  paymentMethods ?: throw Util.missingProperty("paymentMethods", "payment_methods", reader),
            tipPercentageLimit =  tipPercentageLimit ?: throw Util.missingProperty("tipPercentageLimit",
                "tip_percentage_limit", reader),
            cancelWindowTime =  cancelWindowTime ?: throw Util.missingProperty("cancelWindowTime",
                "cancel_window_time", reader),
            countryCode =  countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
            countryId =  countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
            createdAt =  createdAt,
            updatedAt =  updatedAt,
        )
    }

    public override fun toJson(writer: JsonWriter, data: CountryTipConfigurationData?) {
        if (data == null) {
            // A null value is rejected, and callers needing null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, data._id)
        writer.name("status")
        // A null status is handed to the nullable adapter, and whether the key is then emitted
        // depends on the writer's serializeNulls setting.
        statusAdapter.toJson(writer, data.status)
        writer.name("tip_values")
        tipValuesAdapter.toJson(writer, data.tipValues)
        writer.name("min_tip_value")
        doubleAdapter.toJson(writer, data.minTip)
        writer.name("payment_methods")
        paymentMethodsAdapter.toJson(writer, data.paymentMethods)
        writer.name("tip_percentage_limit")
        doubleAdapter.toJson(writer, data.tipPercentageLimit)
        writer.name("cancel_window_time")
        intAdapter.toJson(writer, data.cancelWindowTime)
        writer.name("country_code")
        stringAdapter.toJson(writer, data.countryCode)
        writer.name("country_id")
        stringAdapter.toJson(writer, data.countryId)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, data.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, data.updatedAt)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the exact length of the result, 21 for the prefix, 27 for the class
     * name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CountryTipConfigurationData").append(')')
    }
}
