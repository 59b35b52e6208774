/*
 * Reads and writes ProductConfigurationOptionsResponse with Moshi. fromJson starts every field at
 * null, fills in whichever known keys appear, in any order, and builds the object after the
 * closing brace. Only status is enforced: a null or missing status makes reading fail, while the
 * other five fields may stay null. toJson always writes all six keys in a fixed order. Each nested
 * type and the pack list are read and written by child adapters requested from the same Moshi
 * instance.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductConfigurationOptionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductConfigurationOptionsResponse>() {
  /**
   * The position of each name here is the index selectName returns, so branches 0 to 5 must stay
   * in the same order as this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "currency_code", "currency_symbol",
      "addons", "base_pack", "type_pack")

  /**
   * One Int adapter serves status; the nullable String fields share stringAdapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "requestStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "currencyCode")

  private val addonsAdapter: JsonAdapter<ProductAddonsResponse> =
      moshi.adapter<ProductAddonsResponse>(ProductAddonsResponse::class.java, emptySet(), "addons")

  /**
   * List element types are lost at runtime, so the parameterized type is built explicitly to get
   * an adapter for List<ProductBasePackResponse>.
   */
  private val basePacksAdapter: JsonAdapter<List<ProductBasePackResponse>> =
      moshi.adapter<List<ProductBasePackResponse>>(
      Types.newParameterizedType(List::class.java, ProductBasePackResponse::class.java),
      emptySet(), "basePacks")

  private val typePacksAdapter: JsonAdapter<ProductTypePacksResponse> =
      moshi.adapter<ProductTypePacksResponse>(ProductTypePacksResponse::class.java, emptySet(),
      "typePacks")

  override fun fromJson(reader: JsonReader): ProductConfigurationOptionsResponse {
    // A local stays null until its key is read, so null here means the key was absent or its JSON
    // value was null.
    var requestStatus: Int? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var addons: ProductAddonsResponse? = null
    var basePacks: List<ProductBasePackResponse>? = null
    var typePacks: ProductTypePacksResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only status is checked for a JSON null inside the loop; for the other fields a null
        // value is stored as it is.
        0 -> requestStatus = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestStatus", "status", reader)
        // currency_code and currency_symbol both go through the same String adapter.
        1 -> currencyCode = stringAdapter.fromJson(reader)
        2 -> currencySymbol = stringAdapter.fromJson(reader)
        3 -> addons = addonsAdapter.fromJson(reader)
        // For example, "base_pack": [] gives an empty list, while an absent key leaves basePacks
        // null.
        4 -> basePacks = basePacksAdapter.fromJson(reader)
        5 -> typePacks = typePacksAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"status": 1, "extra": 5} reads status as 1, skips "extra" as unknown, leaves the
    // other five fields null and builds the object; {"currency_code": "EUR"} fails here because
    // status was never seen.
    return ProductConfigurationOptionsResponse(
        requestStatus = requestStatus ?: throw Util.missingProperty("requestStatus", "status",
            reader),
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        addons = addons,
        basePacks = basePacks,
        typePacks = typePacks
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductConfigurationOptionsResponse?) {
    // A null value throws at once.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.requestStatus)
    writer.name("currency_code")
    // Nullable fields are passed to the child adapters as they are; the key name is written
    // whether the value is null or not.
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("addons")
    addonsAdapter.toJson(writer, value_.addons)
    writer.name("base_pack")
    basePacksAdapter.toJson(writer, value_.basePacks)
    writer.name("type_pack")
    typePacksAdapter.toJson(writer, value_.typePacks)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ProductConfigurationOptionsResponse").append(')')
    }
}
