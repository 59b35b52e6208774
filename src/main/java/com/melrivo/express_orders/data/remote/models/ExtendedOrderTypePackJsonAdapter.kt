/*
 * Converts ExtendedOrderTypePack to and from JSON objects. fromJson walks the object's keys and
 * matches each against a fixed name table. It hands each value to a shared adapter for its type,
 * then builds the data class once the object ends. toJson writes the same eight keys in a fixed
 * order. Every property is nullable, so no key is required and nothing here rejects a null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(names = arrayOf("RedundantVisibilityModifier"))
public class ExtendedOrderTypePackJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtendedOrderTypePack>() {
  /**
   * A key's position in this table is the branch number used in fromJson's when, so the order must
   * match those branches. Adding a key means adding a branch with the same index.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("t_sub_pack",
      "_id",
      "t_type",
      "t_description",
      "t_name",
      "sub_pack_value",
      "selected",
      "sub_pack")

  /**
   * Used for both t_sub_pack and sub_pack, when reading and when writing.
   */
  private val listOfExtendedOrderSubPackAdapter:
      JsonAdapter<List<ExtendedOrderSubPack>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, ExtendedOrderSubPack::class.java),
        emptySet(), "tSubPack")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

  @Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): ExtendedOrderTypePack {
    var tSubPack: List<ExtendedOrderSubPack>? = null
    var id: String? = null
    var tType: String? = null
    var tDescription: String? = null
    var tName: String? = null
    var subPackValue: String? = null
    var selected: Boolean? = null
    var subPack: List<ExtendedOrderSubPack>? = null
    reader.beginObject()
    // A key seen twice overwrites the earlier value, so the last one wins. Absent keys leave their
    // variable null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tSubPack = listOfExtendedOrderSubPackAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> tType = nullableStringAdapter.fromJson(reader)
        3 -> tDescription = nullableStringAdapter.fromJson(reader)
        4 -> tName = nullableStringAdapter.fromJson(reader)
        5 -> subPackValue = nullableStringAdapter.fromJson(reader)
        6 -> selected = nullableBooleanAdapter.fromJson(reader)
        7 -> subPack = listOfExtendedOrderSubPackAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtendedOrderTypePack(
        tSubPack = tSubPack,
        id = id,
        tType = tType,
        tDescription = tDescription,
        tName = tName,
        subPackValue = subPackValue,
        selected = selected,
        subPack = subPack
    )
  }

  @Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun toJson(writer: JsonWriter, value: ExtendedOrderTypePack?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight names are written even when a value is null. Whether such pairs appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("t_sub_pack")
    listOfExtendedOrderSubPackAdapter.toJson(writer, value.tSubPack)
    writer.name("_id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("t_type")
    nullableStringAdapter.toJson(writer, value.tType)
    writer.name("t_description")
    nullableStringAdapter.toJson(writer, value.tDescription)
    writer.name("t_name")
    nullableStringAdapter.toJson(writer, value.tName)
    writer.name("sub_pack_value")
    nullableStringAdapter.toJson(writer, value.subPackValue)
    writer.name("selected")
    nullableBooleanAdapter.toJson(writer, value.selected)
    writer.name("sub_pack")
    listOfExtendedOrderSubPackAdapter.toJson(writer, value.subPack)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 for the prefix, 21 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ExtendedOrderTypePack").append(')') }
}
