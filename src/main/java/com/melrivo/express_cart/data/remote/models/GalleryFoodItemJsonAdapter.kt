/*
 * Reads and writes GalleryFoodItem as a JSON object with the keys path, size and name. Reading
 * tolerates unknown, missing and repeated keys, and fills any absent field with null. Writing
 * always emits all three keys in the same order, using the String and Int adapters taken from
 * Moshi when this adapter is built.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GalleryFoodItemJsonAdapter(moshi: Moshi) : JsonAdapter<GalleryFoodItem>() {
  /**
   * The when branches below rely on this index order: path 0, size 1, name 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path", "size", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "path")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "size")

  override fun fromJson(reader: JsonReader): GalleryFoodItem {
    var path: String? = null
    var size: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> path = stringAdapter.fromJson(reader)
        1 -> size = intAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GalleryFoodItem(
        path = path,
        size = size,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: GalleryFoodItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Capacity 37 is 21 prefix characters, plus 15 for the type name, plus one parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GalleryFoodItem").append(')') }
}
