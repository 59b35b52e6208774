/*
 * Turns StoreListBySectionRequest into JSON and back with Moshi, mapping snake_case keys to the
 * class's properties. fromJson reads the keys in any order into local nullable variables and
 * records in a bit mask whether limit appeared. It then builds the object either through the
 * normal constructor or through a defaults constructor found by reflection and cached in
 * constructorRef. toJson always writes all five keys in a fixed order. For the four required
 * strings, a JSON null throws while reading, and an absent key throws only after the whole object
 * has been read.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Code written by Moshi's @JsonClass annotation processor to bind Json
// with the StoreListBySectionRequest data class.
public class StoreListBySectionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreListBySectionRequest>() {
  /**
   * The position of each name here is the token that selectName returns, so the order must match
   * the when branches below: user_id is 0 and limit is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "latitude", "longitude",
      "section_id", "limit")

  /**
   * One adapter is shared by all four required string fields, and the name passed here only labels
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * The boxed Integer type lets a JSON null be read as a Kotlin null.
   */
  private val limitAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "limit")

  @Volatile
  private var constructorRef: Constructor<StoreListBySectionRequest>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StoreListBySectionRequest").append(')') }

  override fun fromJson(reader: JsonReader): StoreListBySectionRequest {
    var userId: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var sectionId: String? = null
    var limit: Int? = null
    // Starts with every bit set (-1). Reading a parameter that has a default clears its bit, and
    // any bit still set tells the defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val token = reader.selectName(options)
      when (token) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
        }
        1 -> {
          latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
        }
        2 -> {
          longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
        }
        3 -> {
          sectionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionId",
              "section_id", reader)
        }
        4 -> {
          limit = limitAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // Limit is the only bit that can be cleared, so 0xffffffef means limit was present. For
    // example, {"user_id":"1","latitude":"0","longitude":"0","section_id":"5"} leaves mask0 at -1
    // and takes the reflective branch.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return StoreListBySectionRequest(
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          sectionId = sectionId ?: throw Util.missingProperty("sectionId", "section_id", reader),
          limit = limit
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StoreListBySectionRequest> =
          this.constructorRef ?:
          StoreListBySectionRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The parameter types are the five fields, then the int mask, then the marker class,
              // which is the shape of the synthetic constructor Kotlin generates for a class with
              // default values.
              this.constructorRef = it }
      // The required-field checks run before the call, so a missing key fails with a
      // missing-property error. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          sectionId ?: throw Util.missingProperty("sectionId", "section_id", reader),
          limit,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: StoreListBySectionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("latitude")
    stringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, value_.longitude)
    writer.name("section_id")
    stringAdapter.toJson(writer, value_.sectionId)
    writer.name("limit")
    limitAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
