/*
 * Converts UpdateUserInfoResponse to and from JSON by hand. fromJson walks the object once,
 * matches each key by its index in the options table, and hands the value to one of four delegate
 * adapters taken from Moshi at construction. toJson writes the same keys in the same order. The
 * branch indices, the order of the options list and the @Json names on the data class must all
 * stay in step.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateUserInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateUserInfoResponse>() {

    /**
     * Lookup table for selectName: a key at position n here yields n. Inserting or reordering
     * names therefore shifts every branch in fromJson. Keys not listed yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "errors",
            "message",
            "user_image",
            "user_id",
            "user_name",
            "last_name",
            "email",
            "country_code",
            "phone_number",
            "referal_code",
            "refered_code",
            "currency_code",
            "currency_symbol",
            "wallet_amount",
            "token",
            "currentlng",
        )

    /**
     * Non-null String adapter used only for "status". The last argument is the property name Moshi
     * reports if looking up the adapter fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "requestStatus",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "errors",
    )
    /**
     * Uses the boxed Integer type because walletAmount is Int? and may receive a JSON null.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "walletAmount",
    )
    /**
     * Delegates the nested currentlng object to whatever adapter Moshi has for CurrentLng.
     */
    private val currentLngAdapter: JsonAdapter<CurrentLng?> = moshi.adapter(
        CurrentLng::class.java,
        emptySet(),
        "currentlng",
    )

    /**
     * Reads one JSON object into locals, then builds the response once the object is closed. If a
     * key appears twice, the last value wins, because each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): UpdateUserInfoResponse {

        // Every local starts null, so an absent key leaves the matching property null. For
        // requestStatus, a null here instead signals that the required key is missing.
        var requestStatus: String? = null
        var errors: String? = null
        var message: String? = null
        var userImage: String? = null
        var userId: String? = null
        var userName: String? = null
        var lastName: String? = null
        var email: String? = null
        var countryCode: String? = null
        var phoneNumber: String? = null
        var referalCode: String? = null
        var referedCode: String? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var walletAmount: Int? = null
        var token: String? = null
        var currentlng: CurrentLng? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for status is rejected here with unexpectedNull. This is a
                // different error from the missingProperty raised below when the key never
                // appears.
                0 -> requestStatus =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "requestStatus",
                            "status",
                            reader,
                        )
                1 -> errors = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> userImage = nullableStringAdapter.fromJson(reader)
                4 -> userId = nullableStringAdapter.fromJson(reader)
                5 -> userName = nullableStringAdapter.fromJson(reader)
                6 -> lastName = nullableStringAdapter.fromJson(reader)
                7 -> email = nullableStringAdapter.fromJson(reader)
                8 -> countryCode = nullableStringAdapter.fromJson(reader)
                9 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                10 -> referalCode = nullableStringAdapter.fromJson(reader)
                11 -> referedCode = nullableStringAdapter.fromJson(reader)
                12 -> currencyCode = nullableStringAdapter.fromJson(reader)
                13 -> currencySymbol = nullableStringAdapter.fromJson(reader)
                14 -> walletAmount = nullableIntegerAdapter.fromJson(reader)
                15 -> token = nullableStringAdapter.fromJson(reader)
                16 -> currentlng = currentLngAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key.
                    // Extra fields from the server are therefore ignored instead of failing the
                    // parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"status":"ok"} yields requestStatus "ok" with every other property null, while
        // {} throws missingProperty for requestStatus.
        val result = UpdateUserInfoResponse(
            requestStatus = requestStatus ?: throw Util
                .missingProperty("requestStatus", "status", reader),
            errors = errors,
            message = message,
            userImage = userImage,
            userId = userId,
            userName = userName,
            lastName = lastName,
            email = email,
            countryCode = countryCode,
            phoneNumber = phoneNumber,
            referalCode = referalCode,
            referedCode = referedCode,
            currencyCode = currencyCode,
            currencySymbol = currencySymbol,
            walletAmount = walletAmount,
            token = token,
            currentlng = currentlng,
        )

        return result
    }

    /**
     * Writes all seventeen keys in the options order. Whether keys with null values appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        response: UpdateUserInfoResponse?,
    ) {
        // A null response cannot be written directly. Callers that need null support wrap this
        // adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, response.requestStatus)
        writer.name("errors")
        nullableStringAdapter.toJson(writer, response.errors)
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.name("user_image")
        nullableStringAdapter.toJson(writer, response.userImage)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, response.userId)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, response.userName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, response.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, response.email)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, response.countryCode)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, response.phoneNumber)
        writer.name("referal_code")
        nullableStringAdapter.toJson(writer, response.referalCode)
        writer.name("refered_code")
        nullableStringAdapter.toJson(writer, response.referedCode)
        writer.name("currency_code")
        nullableStringAdapter.toJson(writer, response.currencyCode)
        writer.name("currency_symbol")
        nullableStringAdapter.toJson(writer, response.currencySymbol)
        writer.name("wallet_amount")
        nullableIntegerAdapter.toJson(writer, response.walletAmount)
        writer.name("token")
        nullableStringAdapter.toJson(writer, response.token)
        writer.name("currentlng")
        currentLngAdapter.toJson(writer, response.currentlng)

        writer.endObject()
    }

    /**
     * Fixed label used for debugging. The 44 is only the builder's initial capacity.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("UpdateUserInfoResponse")
            append(')')
        }
}
