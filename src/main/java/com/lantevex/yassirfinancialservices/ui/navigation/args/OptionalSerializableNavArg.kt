/*
 * Encodes a nullable value of any type as JSON through the supplied kotlinx serializer and Json
 * instance, and writes a fixed marker string for null. The handle reader and the bundle reader
 * reverse the encoding. They check for the marker first, so it never reaches the decoder.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class OptionalSerializableNavArg<T>(
    private val argKey: String,
    private val serializer: KSerializer<T>,
    private val json: Json = Json.Default
) : NavArg<T?> {

    override val key: String
        get() = argKey

    override fun serialize(value: T?): String {
        // Readers must use the same serializer and Json configuration as this encoder, or decoding
        // can fail with a SerializationException.
        return if (value != null) json.encodeToString(serializer, value) else "%02null%03"
    }

    fun readFromHandle(savedStateHandle: SavedStateHandle): T? {
        // The key must be present even for a null value, because absence throws instead of reading
        // as null.
        val stringValue = savedStateHandle.getRequiredFromHandle(key)

        return if (stringValue == "%02null%03") {
            null
        } else {
            json.decodeFromString(
                deserializer = serializer,
                string = stringValue
            )
        }
    }

    fun readFromBundle(savedStateBundle: Bundle?): T? {
        val stringValue = savedStateBundle?.getRequiredFromBundle(key)

        // A null bundle yields null, but text that is not valid JSON still throws from
        // decodeFromString.
        return if (stringValue == "%02null%03" || stringValue == null) {
            null
        } else {
            json.decodeFromString(
                deserializer = serializer,
                string = stringValue
            )
        }
    }
}
