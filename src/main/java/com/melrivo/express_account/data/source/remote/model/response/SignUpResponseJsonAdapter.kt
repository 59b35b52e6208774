/*
 * Reads and writes SignUpResponse JSON objects through three delegate adapters. A non-null String
 * adapter handles "status", a nullable String adapter is shared by the thirteen optional text
 * keys, and a nullable Int adapter handles "wallet_amount". fromJson scans keys in any order into
 * fifteen nullable locals and skips unknown keys. It builds the response once the object closes
 * and throws only when status is null or missing. toJson writes all fifteen keys in the order of
 * the options list.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponse>() {
  /**
   * This order fixes the indexes 0 to 14 that selectName returns and the when in fromJson matches.
   * Inserting a key means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errors", "message",
      "user_image", "user_id", "user_name", "last_name", "email", "country_code", "phone_number",
      "referal_code", "refered_code", "currency_code", "currency_symbol", "wallet_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "requestStatus")

  private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errors")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null becomes a null Int instead
   * of being rejected as it would be for a primitive int.
   */
  private val optionalIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "walletAmount")

  override fun fromJson(reader: JsonReader): SignUpResponse {
    // Every local starts as null, so an absent key leaves its field null. Only requestStatus is
    // checked after the loop.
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
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "status" throws at once, while an absent "status" is detected only after
        // the whole object has been read.
        0 -> requestStatus = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("requestStatus", "status", reader)
        // Optional keys accept JSON null and store it in the local. A repeated key keeps its last
        // value.
        1 -> errors = optionalStringAdapter.fromJson(reader)
        2 -> message = optionalStringAdapter.fromJson(reader)
        3 -> userImage = optionalStringAdapter.fromJson(reader)
        4 -> userId = optionalStringAdapter.fromJson(reader)
        5 -> userName = optionalStringAdapter.fromJson(reader)
        6 -> lastName = optionalStringAdapter.fromJson(reader)
        7 -> email = optionalStringAdapter.fromJson(reader)
        8 -> countryCode = optionalStringAdapter.fromJson(reader)
        9 -> phoneNumber = optionalStringAdapter.fromJson(reader)
        10 -> referalCode = optionalStringAdapter.fromJson(reader)
        11 -> referedCode = optionalStringAdapter.fromJson(reader)
        12 -> currencyCode = optionalStringAdapter.fromJson(reader)
        13 -> currencySymbol = optionalStringAdapter.fromJson(reader)
        // A number that is not a whole integer, such as 12.5, is rejected by the Int adapter.
        14 -> walletAmount = optionalIntegerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignUpResponse(
        requestStatus = requestStatus ?: throw Util.missingProperty("requestStatus", "status",
            reader),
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
        walletAmount = walletAmount
    )
  }

  override fun toJson(writer: JsonWriter, value: SignUpResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional values are passed through unchanged. Whether a null field appears as a null entry
    // or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.requestStatus)
    writer.name("errors")
    optionalStringAdapter.toJson(writer, value.errors)
    writer.name("message")
    optionalStringAdapter.toJson(writer, value.message)
    writer.name("user_image")
    optionalStringAdapter.toJson(writer, value.userImage)
    writer.name("user_id")
    optionalStringAdapter.toJson(writer, value.userId)
    writer.name("user_name")
    optionalStringAdapter.toJson(writer, value.userName)
    writer.name("last_name")
    optionalStringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    optionalStringAdapter.toJson(writer, value.email)
    writer.name("country_code")
    optionalStringAdapter.toJson(writer, value.countryCode)
    writer.name("phone_number")
    optionalStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("referal_code")
    optionalStringAdapter.toJson(writer, value.referalCode)
    writer.name("refered_code")
    optionalStringAdapter.toJson(writer, value.referedCode)
    writer.name("currency_code")
    optionalStringAdapter.toJson(writer, value.currencyCode)
    writer.name("currency_symbol")
    optionalStringAdapter.toJson(writer, value.currencySymbol)
    writer.name("wallet_amount")
    optionalIntegerAdapter.toJson(writer, value.walletAmount)
    writer.endObject()
  }

  /**
   * 36 is the exact length of the result: 21 for the prefix, 14 for "SignUpResponse" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SignUpResponse").append(')') }
}
