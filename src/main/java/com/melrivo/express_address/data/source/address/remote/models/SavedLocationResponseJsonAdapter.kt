/*
 * Moshi adapter for SavedLocationResponse. fromJson collects each field into a nullable local
 * while walking the object, then builds the model, throwing if a required field is null or
 * missing. toJson writes the fields back under the same nine keys.
 */
package com.melrivo.express_address.data.source.address.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
internal class SavedLocationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavedLocationResponse>() {

  /**
   * A key's index in this list selects its when branch, from 0 for "_id" through 8 for "title".
   * Reordering the list without changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("_id", "line1", "type", "lat", "lng", "building", "floor", "door",
      "title")

  /**
   * Shared by the five required fields, and its result is null-checked in each of their branches.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by building, floor, door and title, whose nulls are kept as they are.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "building")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("SavedLocationResponse").append(')') }

  /**
   * The locals start null, so after the loop a null required local means its key never appeared,
   * because a JSON null would already have thrown.
   */
  override fun fromJson(reader: JsonReader): SavedLocationResponse {
    var id: String? = null
    var info: String? = null
    var type: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var building: String? = null
    var floor: String? = null
    var door: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // unexpectedNull receives both the Kotlin property name and the JSON key, "id" and "_id"
          // here, for its error message.
          if (id == null) {
            throw unexpectedNull("id", "_id", reader)
          }
        }
        1 -> {
          info = stringAdapter.fromJson(reader)
          if (info == null) {
            throw unexpectedNull("info", "line1", reader)
          }
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw unexpectedNull("type", "type", reader)
          }
        }
        3 -> {
          // Coordinates stay as text here, and toSavedLocation parses them into doubles later.
          latitude = stringAdapter.fromJson(reader)
          if (latitude == null) {
            throw unexpectedNull("latitude", "lat", reader)
          }
        }
        4 -> {
          longitude = stringAdapter.fromJson(reader)
          if (longitude == null) {
            throw unexpectedNull("longitude", "lng", reader)
          }
        }
        5 -> {
          // A JSON null and an absent "building" key both leave building null.
          building = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          floor = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          door = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, such as "createdAt", are skipped along with their values, so extra
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with "_id" and "line1" but no "type" throws at the type check. The
    // checks run in argument order, so the first missing field is the one reported.
    return SavedLocationResponse(
        id = id ?: throw missingProperty("id", "_id", reader),
        info = info ?: throw missingProperty("info", "line1", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        latitude = latitude ?: throw missingProperty("latitude", "lat", reader),
        longitude = longitude ?: throw missingProperty("longitude", "lng", reader),
        building = building,
        floor = floor,
        door = door,
        title = title
        )
  }

  override fun toJson(writer: JsonWriter, value: SavedLocationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("line1")
    stringAdapter.toJson(writer, value.info)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("lat")
    stringAdapter.toJson(writer, value.latitude)
    writer.name("lng")
    stringAdapter.toJson(writer, value.longitude)
    // Optional fields go through nullableStringAdapter, so a null value is passed to the writer
    // instead of being rejected.
    writer.name("building")
    nullableStringAdapter.toJson(writer, value.building)
    writer.name("floor")
    nullableStringAdapter.toJson(writer, value.floor)
    writer.name("door")
    nullableStringAdapter.toJson(writer, value.door)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
