package com.lantevex.yassirfinancialservices.repository.config.dto

import android.util.Log
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom KSerializer to handle the conversion between the lowercase strings from
 * the API and the UPPERCASE enums used in the app.
 */
internal object FeeTypeSerializer : KSerializer<FeeType> {

    /**
     * Declared as a primitive string, so the JSON field holds a bare value like "percent".
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FeeTypeApiModel", PrimitiveKind.STRING)

    /**
     * Deserializes a fee type string from the API into an enum constant.
     * e.g., "fixed" (from JSON) becomes FIXED
     */
    override fun deserialize(decoder: Decoder): FeeType {
        val string = decoder.decodeString()
        // uppercase() ignores the device locale, so "fixed" maps to FIXED everywhere.
        return try {
            // Use valueOf with the string from the API.
            FeeType.valueOf(string.uppercase())
        } catch (e: IllegalArgumentException) {
            // Provide a safe fallback in case the API sends an unknown type.
            Log.e("FeeTypeApiModelSerializer", "Unknown fee type received: $string", e)
            // The mapper turns UNKNOWN into NoFeeRule, so one odd type doesn't fail decoding.
            FeeType.UNKNOWN
        }
    }

    /**
     * Serializes an enum constant into a fee type string for the API.
     * e.g., FIXED becomes "fixed" for the JSON output.
     */
    override fun serialize(encoder: Encoder, value: FeeType) {
        // Send the API's expected format: the lowercase name.
        encoder.encodeString(value.name.lowercase())
    }
}
