/*
 * Converts StoreByUniqueCodeRequest to and from a JSON object with Moshi, mapping snake_case keys
 * such as user_id and check_coverage onto the Kotlin properties. Reading walks the object once and
 * matches each key against a fixed name table. It then builds the request through the plain
 * constructor, or through Kotlin's default-argument constructor (found by reflection and cached)
 * when check_coverage was absent. Writing always emits all five keys in a fixed order.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoreByUniqueCodeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreByUniqueCodeRequest>() {
  /**
   * The key order here fixes the indices that selectName returns, so cases 0 to 4 in fromJson must
   * stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "unique_code",
      "latitude", "longitude", "check_coverage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "latitude")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "checkCoverage")

  @Volatile
  private var constructorRef: Constructor<StoreByUniqueCodeRequest>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StoreByUniqueCodeRequest").append(')') }

  override fun fromJson(reader: JsonReader): StoreByUniqueCodeRequest {
    reader.beginObject()
    var userId: String? = null
    var uniqueCode: String? = null
    var latitude: Float? = null
    var longitude: Float? = null
    var checkCoverage: Boolean = false
    // Every bit set means every defaultable parameter is still missing; only bit 4 (0x10, the
    // fifth parameter checkCoverage) is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, while an absent key is caught only after the loop;
          // a repeated key overwrites the earlier value.
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
        }
        1 -> {
          uniqueCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueCode",
              "unique_code", reader)
        }
        2 -> {
          latitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
        }
        3 -> {
          longitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
        }
        4 -> {
          checkCoverage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkCoverage",
              "check_coverage", reader)
          // Mark the defaulted parameter as present
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if check_coverage was read, -1 and not 0x10 gives 0xffffffef, so the plain
    // constructor is used; without it the mask stays -1 and the reflective path runs, letting the
    // constructor apply its own default.
    if (mask0 == 0xffffffef.toInt()) {
      return StoreByUniqueCodeRequest(
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          uniqueCode = uniqueCode ?: throw Util.missingProperty("uniqueCode", "unique_code",
              reader),
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          checkCoverage = checkCoverage
      )
    } else {
      val localConstructorRef = constructorRef
      // The parameter list ends with the int mask and the marker type that Kotlin adds for default
      // arguments; it must match the property types in order, or the lookup throws.
      val constructorToUse:
          Constructor<StoreByUniqueCodeRequest> =
          localConstructorRef ?:
              StoreByUniqueCodeRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { constructorRef = it }
          return constructorToUse.newInstance(
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          uniqueCode ?: throw Util.missingProperty("uniqueCode", "unique_code", reader),
          latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          checkCoverage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoreByUniqueCodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("unique_code")
    stringAdapter.toJson(writer, value_.uniqueCode)
    writer.name("latitude")
    floatAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    floatAdapter.toJson(writer, value_.longitude)
    writer.name("check_coverage")
    booleanAdapter.toJson(writer, value_.checkCoverage)
    writer.endObject()
  }
}
