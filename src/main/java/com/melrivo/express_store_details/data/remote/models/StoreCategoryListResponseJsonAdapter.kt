/*
 * Converts between StoreCategoryListResponse and JSON objects with the keys status, favourite and
 * menu. The constructor takes one Moshi adapter per field from the supplied Moshi. fromJson keeps
 * each field in a nullable local and builds the response only after the object closes. toJson
 * writes the three keys back in a fixed order, and only status is required.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StoreCategoryListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreCategoryListResponse>() {
  /**
   * The order here is the index selectName returns: 0 is status, 1 is favourite and 2 is menu, so
   * reordering these names without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "favourite", "menu")

  private val requestStatusAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "requestStatus")

  /**
   * Uses the boxed Integer type, so a JSON null for favourite reads as null instead of failing.
   */
  private val favoriteStatusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "favoriteStatus")

  private val categoryListAdapter: JsonAdapter<List<CategoryResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryResponse::class.java),
      emptySet(), "categoryList")

  public override fun fromJson(reader: JsonReader): StoreCategoryListResponse {
    var requestStatus: Int? = null
    var favoriteStatus: Int? = null
    var categoryList: List<CategoryResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestStatus = requestStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestStatus", "status", reader)
        1 -> favoriteStatus = favoriteStatusAdapter.fromJson(reader)
        2 -> categoryList = categoryListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped before its value,
          // whatever shape that value has.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When status is absent, requestStatus is still null here and construction fails with
    // missingProperty; when a key repeats, its last value wins.
    return StoreCategoryListResponse(
        requestStatus = requestStatus ?: throw Util.missingProperty("requestStatus", "status",
            reader),
        favoriteStatus = favoriteStatus,
        categoryList = categoryList
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreCategoryListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    requestStatusAdapter.toJson(writer, value_.requestStatus)
    writer.name("favourite")
    favoriteStatusAdapter.toJson(writer, value_.favoriteStatus)
    writer.name("menu")
    categoryListAdapter.toJson(writer, value_.categoryList)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StoreCategoryListResponse").append(')') }
}
