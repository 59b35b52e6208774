/*
 * Converts PopularCategoriesResponse to and from JSON with Moshi. status maps to a required
 * Boolean. kitchens maps to a nullable list, whose elements are decoded by an adapter that Moshi
 * provides for PopularCategoryResponse.
 */
package com.melrivo.express_search.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class PopularCategoriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PopularCategoriesResponse>() {
  /**
   * The position of each key must match the when branches: 0 is status and 1 is kitchens.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "kitchens")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * The parameterized List type lets Moshi pick a list adapter for PopularCategoryResponse
   * elements once, when this adapter is constructed.
   */
  private val listAdapter: JsonAdapter<List<PopularCategoryResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PopularCategoryResponse::class.java), emptySet(), "list")

  public override fun fromJson(reader: JsonReader): PopularCategoriesResponse {
    var status: Boolean? = null
    var list: List<PopularCategoryResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null status fails at once, while a missing status fails only after endObject.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // kitchens treats null and absence alike, and both leave list null.
        1 -> list = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PopularCategoriesResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        list = list
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PopularCategoriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("kitchens")
    // The kitchens name is written before the list value. Whether a null list appears in the
    // output depends on how the writer handles nulls.
    listAdapter.toJson(writer, value_.list)
    writer.endObject()
  }

  /**
   * A capacity of 47 equals the length of the resulting string.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PopularCategoriesResponse").append(')') }
}
