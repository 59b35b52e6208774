/*
 * Offers @FromJson and @ToJson conversions for a map of unit entries, keyed by whatever names the
 * JSON object uses. fromJson skips tokens until it meets an object, then reads each key whose
 * value is itself an object into a ProductUnitResponse. It stops after that first object. toJson
 * writes the map's toString text as a single string value.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class ProductUnitResponseAdapter {
    // Reads the first object of the form { key: { "name": ..., "code": ... }, ... } into a map.
    @FromJson
    fun fromJson(reader: JsonReader?): Map<String, ProductUnitResponse> {
        // A null reader gets this map back empty, and so does input that ends without any object.
        val map = HashMap<String, ProductUnitResponse>()
        while (reader?.hasNext() == true) {
            when (reader.peek()) {
                JsonReader.Token.BEGIN_OBJECT -> {
                    reader.beginObject()
                    // Holds the key of the entry being read. The nested object that follows is
                    // stored in the map under this key.
                    var currentKey = ""
                    while (reader.hasNext()) {
                        when (reader.peek()) {
                            JsonReader.Token.NAME -> {
                                currentKey = reader.nextName()
                            }
                            JsonReader.Token.BEGIN_OBJECT -> {
                                reader.beginObject()
                                var name = ""
                                var code = ""
                                while (reader.hasNext()) {
                                    when (reader.peek()) {
                                        JsonReader.Token.NAME -> {
                                            // Only name and code are read, and with nextString, so
                                            // their values are expected to be JSON strings. For
                                            // any other key the value stays unread, and the next
                                            // peek sends it to skipValue.
                                            val key = reader.nextName()
                                            when (key) {
                                                "name" -> name = reader.nextString()
                                                "code" -> code = reader.nextString()
                                            }
                                        }
                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()
                                // A missing name or code keeps the default set above, and a
                                // repeated entry key replaces the earlier entry. Example:
                                // {"kg":{"name":"Kilo","code":"KG"},"n":5} gives one entry, kg to
                                // (Kilo, KG), and skips 5.
                                map[currentKey] = ProductUnitResponse(name, code)
                            }
                            else -> {
                                reader.skipValue()
                            }
                        }
                    }
                    reader.endObject()
                    // The break exits after the first object, leaving anything later in the stream
                    // for the caller.
                    break
                }
                else -> {
                    reader.skipValue()
                }
            }
        }
        return map
    }

    @ToJson
    fun toJson(writer: JsonWriter?, map: Map<String, ProductUnitResponse>?) {
        writer?.value(map?.toString())
    }
}
