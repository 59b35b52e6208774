/*
 * Converts StoreListRequest to and from JSON through Moshi. fromJson reads known keys in any
 * order, skips unknown ones, and keeps one bit per optional parameter in mask0 to record which of
 * them appeared. If every optional key was present it calls the constructor directly. Otherwise it
 * calls, through reflection, a defaults constructor cached in constructorRef, which fills in the
 * missing optional values. Five string fields are required: a JSON null throws while reading, and
 * an absent key throws after reading. toJson writes all ten keys in a fixed order, writing
 * "cuisine" for the kitchen property.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Code written by Moshi's @JsonClass annotation processor to bind Json
// with the StoreListRequest data class.
public class StoreListRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreListRequest>() {
  /**
   * The order of these names sets the token numbers in the when branches below, so reordering them
   * would read values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "latitude", "longitude",
      "service_id", "client_timezone", "client_offset", "cuisine", "filters", "rating", "sort")

  /**
   * Used only for the five non-null strings. A JSON null read through it is rejected by the checks
   * at each call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_id")

  /**
   * Shared by service_id and sort, the two optional strings, so either one can be read as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "service_id")

  /**
   * Built from a parameterized List<String> type, so Moshi picks an adapter for the list elements
   * rather than a raw list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "kitchen")

  /**
   * Reading "filters" is handed to whatever adapter Moshi resolves for Filters.
   */
  private val nullableFiltersAdapter: JsonAdapter<Filters?> = moshi.adapter(Filters::class.java,
      emptySet(), "filters")

  /**
   * The boxed Float type lets a JSON null be read as a Kotlin null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rating")

  @Volatile
  private var constructorRef: Constructor<StoreListRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StoreListRequest").append(')') }

  override fun fromJson(reader: JsonReader): StoreListRequest {
    var userId: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var serviceId: String? = null
    var clientTimezone: String? = null
    var clientOffset: String? = null
    var kitchen: List<String>? = null
    var filters: Filters? = null
    var rating: Float? = null
    var sort: String? = null
    // The bits match constructor parameter positions: 3 is service_id, 6 is cuisine, 7 is filters,
    // 8 is rating and 9 is sort. Only these bits are ever cleared.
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
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id",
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
          serviceId = nullableStringAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          clientTimezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "client_timezone", "client_timezone", reader)
        }
        5 -> {
          clientOffset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client_offset",
              "client_offset", reader)
        }
        6 -> {
          kitchen = nullableListOfStringAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          filters = nullableFiltersAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          rating = nullableFloatAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          sort = nullableStringAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffc37 is -1 with 0x8, 0x40, 0x80, 0x100 and 0x200 cleared, so all five optional keys
    // were read. If only sort is absent, mask0 is 0xfffffe37, and the reflective branch runs so
    // that sort gets its default.
    if (mask0 == 0xfffffc37.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return StoreListRequest(
          user_id = userId ?: throw Util.missingProperty("user_id", "user_id", reader),
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          service_id = serviceId,
          client_timezone = clientTimezone ?: throw Util.missingProperty("client_timezone",
              "client_timezone", reader),
          client_offset = clientOffset ?: throw Util.missingProperty("client_offset", "client_offset",
              reader),
          kitchen = kitchen,
          filters = filters,
          rating = rating,
          sort = sort
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StoreListRequest> =
          this.constructorRef ?:
          StoreListRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Filters::class.java, Float::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The parameter types are the ten fields in declaration order, then the int mask and
              // the marker class. One int mask is enough here because the class has fewer than 32
              // parameters.
              this.constructorRef = it }
      // The arguments must follow the same order as the parameter types looked up above. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          userId ?: throw Util.missingProperty("user_id", "user_id", reader),
          latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          serviceId,
          clientTimezone ?: throw Util.missingProperty("client_timezone", "client_timezone", reader),
          clientOffset ?: throw Util.missingProperty("client_offset", "client_offset", reader),
          kitchen,
          filters,
          rating,
          sort,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: StoreListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.user_id)
    writer.name("latitude")
    stringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, value_.longitude)
    writer.name("service_id")
    nullableStringAdapter.toJson(writer, value_.service_id)
    writer.name("client_timezone")
    stringAdapter.toJson(writer, value_.client_timezone)
    writer.name("client_offset")
    stringAdapter.toJson(writer, value_.client_offset)
    // The property is kitchen, but the key written is "cuisine", the same key fromJson reads.
    writer.name("cuisine")
    nullableListOfStringAdapter.toJson(writer, value_.kitchen)
    writer.name("filters")
    nullableFiltersAdapter.toJson(writer, value_.filters)
    writer.name("rating")
    nullableFloatAdapter.toJson(writer, value_.rating)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }
}
