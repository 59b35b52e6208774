/*
 * Reads and writes GetPendingRatingsRequest, whose single user_id key is required and non-null.
 * fromJson picks it up while scanning keys and fails after the object closes if it never appeared.
 * toJson writes it as a one-key object.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(names = arrayOf("RedundantVisibilityModifier"))
public class GetPendingRatingsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPendingRatingsRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("user_id")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "userId")

  @Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): GetPendingRatingsRequest {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for user_id throws here at once, before the loop ends, rather than
        // being stored.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPendingRatingsRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
    )
  }

  @Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun toJson(writer: JsonWriter, value: GetPendingRatingsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  /**
   * 46 is 21 for the prefix, 24 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetPendingRatingsRequest").append(')') }
}
