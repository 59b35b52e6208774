/*
 * Converts RecommendationResponse to and from JSON by hand, reading the "recommendations" and
 * "status" keys through two delegate adapters built once from the Moshi instance. fromJson streams
 * the object's keys, keeps each known value in a local, skips any other key, and then requires
 * both values before building the result. toJson writes both keys in a fixed order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecommendationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendationResponse>() {
  /**
   * The index order matters: selectName returns 0 for "recommendations" and 1 for "status",
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recommendations", "status")

  private val recommendationsAdapter: JsonAdapter<List<RecommendationsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RecommendationsItem::class.java), emptySet(), "recommendations")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): RecommendationResponse {
    var recommendations: List<RecommendationsItem>? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, and a repeated key simply overwrites the earlier
        // value.
        0 -> recommendations = recommendationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recommendations", "recommendations", reader)
        1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, or the reader would be left in the middle of a
          // pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here; for example, {"status":true} throws a missing-property
    // error for recommendations.
    return RecommendationResponse(
        recommendations = recommendations ?: throw Util.missingProperty("recommendations", "recommendations", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommendations")
    recommendationsAdapter.toJson(writer, value_.recommendations)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RecommendationResponse").append(')') }
}
