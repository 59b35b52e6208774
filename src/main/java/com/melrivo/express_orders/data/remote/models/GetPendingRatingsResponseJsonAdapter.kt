/*
 * Converts GetPendingRatingsResponse between JSON and the data class. fromJson scans the object's
 * keys against a three-name table. It decodes status with an int adapter and the other two keys
 * with nullable adapters. Only status is enforced: a null or missing status fails parsing, while
 * errors and pending_ratings default to null. toJson always writes all three keys in table order.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(names = arrayOf("RedundantVisibilityModifier"))
public class GetPendingRatingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPendingRatingsResponse>() {
  /**
   * Positions 0 to 2 here are the branch numbers in fromJson, so keep the two in step.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("status",
      "errors",
      "pending_ratings")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "errors")

  private val nullableListOfPendingRatingAdapter:
      JsonAdapter<List<PendingRating>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, PendingRating::class.java),
        emptySet(), "pendingRatings")

  @Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): GetPendingRatingsResponse {
    // Boxed so that null can mean status has not been seen yet; it is checked after endObject.
    var status: Int? = null
    var errors: String? = null
    var pendingRatings: List<PendingRating>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null status is rejected here instead of becoming 0.
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> errors = nullableStringAdapter.fromJson(reader)
        // Each list element is decoded by the PendingRating adapter that the Moshi instance
        // supplies.
        2 -> pendingRatings = nullableListOfPendingRatingAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPendingRatingsResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        errors = errors,
        pendingRatings = pendingRatings
    )
  }

  @Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun toJson(writer: JsonWriter, value: GetPendingRatingsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("errors")
    nullableStringAdapter.toJson(writer, value.errors)
    writer.name("pending_ratings")
    nullableListOfPendingRatingAdapter.toJson(writer, value.pendingRatings)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetPendingRatingsResponse").append(')') }
}
