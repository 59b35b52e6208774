package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi's adapter for the field-less [TrackingMapModel]: each offered food's object is read past, and written empty. */
class TrackingMapModelJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<TrackingMapModel>() {
  override fun toString(): String = "GeneratedJsonAdapter(TrackingMapModel)"

  override fun fromJson(reader: JsonReader): TrackingMapModel {
    reader.skipValue()
    return TrackingMapModel()
  }

  override fun toJson(writer: JsonWriter, value_: TrackingMapModel?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject().endObject()
  }
}
