/*
 * Converts DeliveryModeResponse to and from a JSON object of six keys. fromJson walks the keys,
 * picks a branch by the key's index in options, and stores each decoded value in a local. After
 * endObject it requires _id and display_name and leaves the other four fields null when they are
 * missing. A single nullable Boolean adapter is shared by comment, is_require_address_info and
 * set_default, and display_name is read as a map of string to string. toJson writes the fields in
 * the same order as options.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Internal Moshi implementation of [DeliveryModeResponse]
 */
@Suppress(
    "ArrayInDataClass",
    "EmptyRange",
    "NestedLambdaShadowedImplicitParameter",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "UnnecessaryOptInAnnotation",
    "unused"
)
class DeliveryModeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryModeResponse>() {
  /**
   * Indexes 0 to 5 must stay aligned with the when branches; for example the key set_default
   * selects 5 and fills isDefault.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "comment", "display_name",
      "is_require_address_info", "dropoff_additional_fees", "set_default")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Boxed Boolean class so a JSON null yields null; reused for all three optional flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "comment")

  /**
   * The Map type is built at runtime with its String key and value arguments, because
   * Map::class.java alone carries no type arguments.
   */
  private val displayNameAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "display_name")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "additionalFees")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeliveryModeResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryModeResponse {
    var id: String? = null
    var comment: Boolean? = null
    var displayName: Map<String, String>? = null
    var addressDetailsRequired: Boolean? = null
    var additionalFees: Float? = null
    var isDefault: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> comment = booleanAdapter.fromJson(reader)
        // A null display_name fails here, while a missing one fails after the loop with
        // missingProperty.
        2 -> displayName = displayNameAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("display_name", "display_name", reader)
        3 -> addressDetailsRequired = booleanAdapter.fromJson(reader)
        // dropoff_additional_fees is read as a boxed Float: a number such as 2.5 becomes 2.5f, and
        // null stays null.
        4 -> additionalFees = floatAdapter.fromJson(reader)
        5 -> isDefault = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryModeResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        comment = comment,
        display_name = displayName ?: throw Util.missingProperty("display_name", "display_name",
            reader),
        addressDetailsRequired = addressDetailsRequired,
        additionalFees = additionalFees,
        isDefault = isDefault,
    )
  }

  /**
   * Each field is written under its JSON key; whether null optional fields appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: DeliveryModeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("comment")
    booleanAdapter.toJson(writer, value.comment)
    writer.name("display_name")
    displayNameAdapter.toJson(writer, value.display_name)
    writer.name("is_require_address_info")
    booleanAdapter.toJson(writer, value.addressDetailsRequired)
    writer.name("dropoff_additional_fees")
    floatAdapter.toJson(writer, value.additionalFees)
    writer.name("set_default")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.endObject()
  }
}
