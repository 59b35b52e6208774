/*
 * Reads and writes ProductGalleryResponse as a JSON object with the single optional key "path",
 * mapped to image. Any other key is skipped when reading, and a missing or null path simply leaves
 * image null, so any JSON object can be read.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductGalleryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductGalleryResponse>() {
  /**
   * Index 0 from selectName means "path"; every other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): ProductGalleryResponse {
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is stored as null, with no error.
        0 -> image = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"path": "a.png", "w": 3} gives image "a.png"; {} gives image null.
    return ProductGalleryResponse(
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductGalleryResponse?) {
    // A null value throws at once.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductGalleryResponse").append(')')
    }
}
