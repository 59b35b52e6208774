/*
 * Carries a required value of any serializable type as JSON text, produced by the given
 * KSerializer and Json instance.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class SerializableNavArg<T>(
    private val argKey: String,
    private val serializer: KSerializer<T>,
    private val json: Json = Json.Default
) : NavArg<T> {

    override val key: String
        get() = argKey

    /**
     * The readers decode with this same serializer and json, so both ends of a navigation call
     * must build the argument identically.
     */
    override fun serialize(value: T): String {
        return json.encodeToString(serializer, value)
    }

    fun readFromHandle(savedStateHandle: SavedStateHandle): T {
        // A missing key throws IllegalStateException, and text that is not valid JSON throws
        // during decoding.
        return json.decodeFromString(
            deserializer = serializer,
            string = savedStateHandle.getRequiredFromHandle(key)
        )
    }

    fun readFromBundle(savedStateBundle: Bundle?): T {
        // Unlike the optional variants, a null bundle throws here instead of reading as null.
        val bundle = savedStateBundle ?: error("Required value was null.")
        return json.decodeFromString(
            deserializer = serializer,
            string = bundle.getRequiredFromBundle(key)
        )
    }
}
