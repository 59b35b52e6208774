/*
 * Reads and writes StoreByIdRequest JSON, where user_id, _id, latitude and longitude are required
 * and check_coverage is optional. fromJson records in a bitmask whether check_coverage appeared.
 * If it did, fromJson calls the ordinary constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, so the data class default of true applies. That constructor is
 * looked up once and cached in constructorRef.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class StoreByIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StoreByIdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "user_id",
      "_id",
      "latitude",
      "longitude",
      "check_coverage"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * The primitive float type matches the non-null Float properties; this one adapter serves both
   * latitude and longitude.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "checkCoverage")

  @Volatile
  private var constructorRef: Constructor<StoreByIdRequest>? = null

  public override fun fromJson(reader: JsonReader): StoreByIdRequest {
    var userId: String? = null
    var id: String? = null
    var latitude: Float? = null
    var longitude: Float? = null
    // This starts as false, but that value is passed only while bit 0x10 of the mask is still set,
    // and that bit tells the constructor to ignore it and use true.
    var checkCoverage: Boolean? = false
    // All bits set means every defaultable parameter takes its default. Only bit 0x10, which
    // stands for the fifth parameter checkCoverage, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("userId", "user_id", reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "_id", reader)
        }
        2 -> {
          latitude = floatAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        }
        3 -> {
          longitude = floatAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        }
        4 -> {
          checkCoverage = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("checkCoverage", "check_coverage", reader)
          // checkCoverage was present, so its default is not used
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
    // 0xffffffef is -1 with bit 0x10 cleared, so this branch runs only when check_coverage was
    // present. For example, {"user_id":"u","_id":"s","latitude":1.5,"longitude":2.0} leaves mask0
    // at -1, so control goes to the else branch and the result has checkCoverage = true.
    if (mask0 == 0xffffffef.toInt()) {
      return StoreByIdRequest(
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          id = id ?: throw Util.missingProperty("id", "_id", reader),
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          checkCoverage = checkCoverage as Boolean
      )
    } else {
      // The parameter types must match the default-argument constructor exactly: the five
      // properties, then an Int mask, then the marker type. Any change to StoreByIdRequest's
      // parameters needs the same change here.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<StoreByIdRequest> =
          this.constructorRef ?:
          StoreByIdRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Missing required fields still fail with missingProperty here, and the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          id ?: throw Util.missingProperty("id", "_id", reader),
          latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          checkCoverage,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StoreByIdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("latitude")
    floatAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    floatAdapter.toJson(writer, value_.longitude)
    writer.name("check_coverage")
    booleanAdapter.toJson(writer, value_.checkCoverage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StoreByIdRequest").append(')') }
}
