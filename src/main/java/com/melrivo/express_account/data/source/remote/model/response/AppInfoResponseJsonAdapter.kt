/*
 * Decodes and encodes AppInfoResponse through Moshi's streaming API. fromJson walks the object
 * once, matching each key against a fixed options table, storing values in nullable locals and
 * skipping anything unknown. Only status is enforced as present and non-null before the data class
 * is built. toJson writes all thirteen keys in the same fixed order and hands nested objects to
 * adapters taken from the same Moshi instance, created once per adapter and reused.
 */
package com.melrivo.express_account.data.source.remote.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class AppInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppInfoResponse>() {

    /**
     * Positions 0 to 12 must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "currency_code",
        "currency_symbol",
        "site_title",
        "site_url",
        "email_address",
        "time_zone",
        "logo",
        "favicon",
        "telephone",
        "zendesk",
        "wallet",
        "currentlng",
    )

    /**
     * Only status uses a primitive type, and it is the sole required field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")
    /**
     * One nullable String adapter serves all nine string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyCode")
    /**
     * Nested object adapters come from the Moshi instance, so nested decoding follows whatever
     * adapter Moshi supplies for each type.
     */
    private val zendeskResponseAdapter: JsonAdapter<AppInfoZendeskResponse?> = moshi.adapter(AppInfoZendeskResponse::class.java, emptySet(), "zendesk")
    /**
     * The boxed Boolean type means a JSON null for wallet is kept as null instead of being
     * rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "wallet")
    private val currentLngAdapter: JsonAdapter<CurrentLng?> = moshi.adapter(CurrentLng::class.java, emptySet(), "currentlng")

    override fun fromJson(reader: JsonReader): AppInfoResponse {
        var status: Int? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var siteTitle: String? = null
        var siteUrl: String? = null
        var emailAddress: String? = null
        var timeZone: String? = null
        var logo: String? = null
        var favicon: String? = null
        var telephone: String? = null
        var zendesk: AppInfoZendeskResponse? = null
        var wallet: Boolean? = null
        var currentlng: CurrentLng? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and -1 marks a name outside the options
            // table.
            when (reader.selectName(options)) {
                // A JSON null status throws at once, while the optional fields below simply store
                // null.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> currencyCode = stringAdapter.fromJson(reader)
                2 -> currencySymbol = stringAdapter.fromJson(reader)
                3 -> siteTitle = stringAdapter.fromJson(reader)
                4 -> siteUrl = stringAdapter.fromJson(reader)
                5 -> emailAddress = stringAdapter.fromJson(reader)
                6 -> timeZone = stringAdapter.fromJson(reader)
                7 -> logo = stringAdapter.fromJson(reader)
                8 -> favicon = stringAdapter.fromJson(reader)
                9 -> telephone = stringAdapter.fromJson(reader)
                10 -> zendesk = zendeskResponseAdapter.fromJson(reader)
                11 -> wallet = booleanAdapter.fromJson(reader)
                12 -> currentlng = currentLngAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value, including any nested object or array, are
                    // consumed so that the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"site_title":"x"} the loop fills siteTitle, then construction throws because status
        // never appeared.
        return AppInfoResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            currencyCode = currencyCode,
            currencySymbol = currencySymbol,
            siteTitle = siteTitle,
            siteUrl = siteUrl,
            emailAddress = emailAddress,
            timeZone = timeZone,
            logo = logo,
            favicon = favicon,
            telephone = telephone,
            zendesk = zendesk,
            wallet = wallet,
            currentlng = currentlng,
        )
    }

    override fun toJson(writer: JsonWriter, value: AppInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional fields are passed to their adapters as JSON nulls, and whether those keys
        // are emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("currency_symbol")
        stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("site_title")
        stringAdapter.toJson(writer, value.siteTitle)
        writer.name("site_url")
        stringAdapter.toJson(writer, value.siteUrl)
        writer.name("email_address")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("time_zone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("favicon")
        stringAdapter.toJson(writer, value.favicon)
        writer.name("telephone")
        stringAdapter.toJson(writer, value.telephone)
        writer.name("zendesk")
        zendeskResponseAdapter.toJson(writer, value.zendesk)
        writer.name("wallet")
        booleanAdapter.toJson(writer, value.wallet)
        writer.name("currentlng")
        currentLngAdapter.toJson(writer, value.currentlng)
        writer.endObject()
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(AppInfoResponse)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AppInfoResponse").append(')')
    }
}
