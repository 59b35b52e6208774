/*
 * Maps the JSON keys serviceList, sectionList, restaurant_list and default_service_id to
 * CategoriesResponse properties that have different Kotlin names. fromJson reads each key by index
 * into nullable locals, skips unknown keys, and then builds the object; toJson writes the four
 * keys back in fixed order. The categories and sections lists are required and non-null, while
 * stores and defaultServiceId come through as null when absent or null.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CategoriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("serviceList", "sectionList", "restaurant_list",
      "default_service_id")

  /**
   * List adapters are built from parameterized types so Moshi resolves the element adapters for
   * CategoryResponse, SectionResponse and StoreResponse; the last argument is the property name
   * used in error messages.
   */
  private val categoriesAdapter: JsonAdapter<List<CategoryResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryResponse::class.java),
      emptySet(), "categories")

  private val sectionsAdapter: JsonAdapter<List<SectionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionResponse::class.java),
      emptySet(), "sections")

  private val storesAdapter: JsonAdapter<List<StoreResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreResponse::class.java), emptySet(),
      "stores")

  private val defaultServiceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "defaultServiceId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CategoriesResponse").append(')') }

  override fun fromJson(reader: JsonReader): CategoriesResponse {
    var categories: List<CategoryResponse>? = null
    var sections: List<SectionResponse>? = null
    var stores: List<StoreResponse>? = null
    var defaultServiceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property and the JSON key, e.g. a null serviceList reports
        // categories from serviceList.
        0 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "serviceList", reader)
        1 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sectionList", reader)
        2 -> stores = storesAdapter.fromJson(reader)
        3 -> defaultServiceId = defaultServiceIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty list passes here; only an absent key fails, so {"serviceList": [], "sectionList":
    // []} builds with stores and defaultServiceId null.
    return CategoriesResponse(
        categories = categories ?: throw Util.missingProperty("categories", "serviceList", reader),
        sections = sections ?: throw Util.missingProperty("sections", "sectionList", reader),
        stores = stores,
        defaultServiceId = defaultServiceId
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoriesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceList")
    categoriesAdapter.toJson(writer, value.categories)
    writer.name("sectionList")
    sectionsAdapter.toJson(writer, value.sections)
    writer.name("restaurant_list")
    storesAdapter.toJson(writer, value.stores)
    writer.name("default_service_id")
    defaultServiceIdAdapter.toJson(writer, value.defaultServiceId)
    writer.endObject()
  }
}
