/*
 * Converts PopularCategoriesRequest to and from JSON with Moshi, mapping the single country_code
 * key to countryCode.
 */
package com.melrivo.express_search.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class PopularCategoriesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PopularCategoriesRequest>() {
  /**
   * The order of keys in options matches the when branches in fromJson, where index 0 is
   * country_code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_code")

  private val countryCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  public override fun fromJson(reader: JsonReader): PopularCategoriesRequest {
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options, and those keys are skipped together with
      // their values. A repeated country_code overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit null fails at once, while an absent key fails only after the object is
        // closed.
        0 -> countryCode = countryCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "country_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PopularCategoriesRequest(
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PopularCategoriesRequest?) {
    // A null value is rejected here, and wrapping the adapter with nullSafe is the way to write
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    countryCodeAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }

  /**
   * A capacity of 46 matches the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PopularCategoriesRequest").append(')') }
}
