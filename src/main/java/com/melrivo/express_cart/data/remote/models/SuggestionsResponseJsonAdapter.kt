/*
 * Converts SuggestionsResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object once, matching each key by its index in the options table and keeping values in
 * locals, then builds the data class. toJson writes the three keys in a fixed order. One list
 * adapter serves both list fields because they share the same element type.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class SuggestionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionsResponse>() {
  /**
   * Indices 0, 1 and 2 here are the cases that the when block in fromJson dispatches on, so this
   * order must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "cobrands_list",
      "suggested_list")

  private val statusAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "status")

  private val suggestionListAdapter: JsonAdapter<List<SuggestionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestionResponse::class.java),
      emptySet(), "cobrandsList")

  override fun fromJson(reader: JsonReader): SuggestionsResponse {
    var status: Boolean? = null
    var cobrandsList: List<SuggestionResponse>? = null
    var suggestedList: List<SuggestionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for status fails here with unexpectedNull; an absent status key fails after
        // the loop with missingProperty instead.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        1 -> cobrandsList = suggestionListAdapter.fromJson(reader)
        2 -> suggestedList = suggestionListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched key gives -1, and its name and then its value are skipped. For example,
          // {"status":true,"x":[1]} drops x and leaves both lists null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SuggestionsResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        cobrandsList = cobrandsList,
        suggestedList = suggestedList
    )
  }

  override fun toJson(writer: JsonWriter, value: SuggestionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("cobrands_list")
    suggestionListAdapter.toJson(writer, value.cobrandsList)
    writer.name("suggested_list")
    suggestionListAdapter.toJson(writer, value.suggestedList)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 characters for the prefix, 19 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SuggestionsResponse").append(')') }
}
