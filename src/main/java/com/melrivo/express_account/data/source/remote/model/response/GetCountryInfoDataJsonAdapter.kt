/*
 * Converts JSON objects with nine country keys to and from GetCountryInfoData. fromJson loops over
 * the object's keys and maps each one through the options table to an index. It stores the value
 * in a nullable local and builds the object only after endObject. The four name, code and currency
 * keys may be null or absent and then stay null. The five contact and URL keys must be present and
 * non-null. One adapter serves all the optional strings and another serves all the required ones.
 * toJson writes all nine keys in the same order as the table.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCountryInfoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCountryInfoData>() {
    /**
     * The index of each name here must match the numbered when branches in fromJson: 0 is name and
     * 8 is instagram_url.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "code",
            "currency_code",
            "currency_symbol",
            "email",
            "telephone",
            "address",
            "facebook_url",
            "instagram_url",
        )

    /**
     * This adapter is reused for name, code, currency_code and currency_symbol, so a JSON null for
     * any of them simply yields null.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This adapter is shared by email, telephone, address, facebook_url and instagram_url. For
     * each of these, a null result is turned into an exception below.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): GetCountryInfoData {
        reader.beginObject()

        var name: String? = null
        var code: String? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var email: String? = null
        var telephone: String? = null
        var address: String? = null
        var facebookUrl: String? = null
        var instagramUrl: String? = null

        // If a key repeats, the loop keeps the last value read, because each branch overwrites its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                1 -> code = nameAdapter.fromJson(reader)
                2 -> currencyCode = nameAdapter.fromJson(reader)
                3 -> currencySymbol = nameAdapter.fromJson(reader)
                // The error names both the Kotlin property and the JSON key, which differ for the
                // URL fields: facebookUrl against facebook_url.
                4 -> email =
                    nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)

                5 -> telephone =
                    nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("telephone", "telephone", reader)

                6 -> address =
                    nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address", reader)

                7 -> facebookUrl =
                    nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("facebookUrl", "facebook_url", reader)

                8 -> instagramUrl =
                    nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instagramUrl", "instagram_url", reader)

                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example,
        // {"email":"a","telephone":"b","address":"c","facebook_url":"d","instagram_url":"e"}
        // builds an object whose name, code, currencyCode and currencySymbol are null. Dropping
        // "address" would make missingProperty throw for address.
        return GetCountryInfoData(
            name = name,
            code = code,
            currencyCode = currencyCode,
            currencySymbol = currencySymbol,
            email =
                email
                    ?: throw Util.missingProperty("email", "email", reader),
            telephone =
                telephone
                    ?: throw Util.missingProperty("telephone", "telephone", reader),
            address =
                address
                    ?: throw Util.missingProperty("address", "address", reader),
            facebookUrl =
                facebookUrl
                    ?: throw Util.missingProperty("facebookUrl", "facebook_url", reader),
            instagramUrl =
                instagramUrl
                    ?: throw Util.missingProperty("instagramUrl", "instagram_url", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        data: GetCountryInfoData?,
    ) {
        // A null value is rejected rather than written, so callers that need null output must wrap
        // this adapter.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, data.name)
        writer.name("code")
        nameAdapter.toJson(writer, data.code)
        writer.name("currency_code")
        nameAdapter.toJson(writer, data.currencyCode)
        writer.name("currency_symbol")
        nameAdapter.toJson(writer, data.currencySymbol)
        writer.name("email")
        nonNullStringAdapter.toJson(writer, data.email)
        writer.name("telephone")
        nonNullStringAdapter.toJson(writer, data.telephone)
        writer.name("address")
        nonNullStringAdapter.toJson(writer, data.address)
        writer.name("facebook_url")
        nonNullStringAdapter.toJson(writer, data.facebookUrl)
        writer.name("instagram_url")
        nonNullStringAdapter.toJson(writer, data.instagramUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("GetCountryInfoData").append(')') }
}
