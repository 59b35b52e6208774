/*
 * Reads and writes SectionResponse as a JSON object. The nested displayName object and the
 * description string map are handed to adapters obtained from the Moshi instance. fromJson keeps
 * matched keys in locals and builds the object after endObject, so a missing required key is
 * reported only after the whole object is consumed. toJson writes all five keys in the options
 * order.
 */
package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class SectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SectionResponse>() {
  /**
   * The index selectName returns picks the branch in fromJson; for example, "order" yields 4, so
   * this order must not change.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "displayName",
      "description", "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val displayNameAdapter: JsonAdapter<LocalizedNames> =
      moshi.adapter(LocalizedNames::class.java, emptySet(), "displayName")

  /**
   * The adapter is built from a parameterized Map<String, String> type so that the key and value
   * types are known at runtime despite type erasure.
   */
  private val descriptionAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "description")

  /**
   * javaObjectType selects the boxed Float, so a JSON null decodes to null instead of failing as a
   * primitive.
   */
  private val orderAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "order")

  /**
   * _id, name and displayName must be present and non-null, while description and order may be
   * null or absent. For example, an object with only _id, name and displayName yields null for
   * both description and order.
   */
  public override fun fromJson(reader: JsonReader): SectionResponse {
    var id: String? = null
    var name: String? = null
    var displayName: LocalizedNames? = null
    var description: Map<String, String>? = null
    var order: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "_id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> displayName = displayNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "displayName", reader)
        3 -> description = descriptionAdapter.fromJson(reader)
        4 -> order = orderAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SectionResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        description = description,
        order = order
    )
  }

  /**
   * A null description or order still goes through its adapter. Whether its key then appears
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: SectionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("displayName")
    displayNameAdapter.toJson(writer, value.displayName)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("order")
    orderAdapter.toJson(writer, value.order)
    writer.endObject()
  }

  /**
   * 37 is 21 characters for the prefix, 15 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SectionResponse").append(')')
    }
}
