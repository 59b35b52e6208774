/*
 * Decodes the transaction type string into the enum without regard to case, falling back to
 * UNKNOWN with a log entry for names that match nothing. It encodes enum names in lowercase.
 */
package com.lantevex.yassirfinancialservices.data.transactions.dto

import android.util.Log
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TransactionTypeSerializer : KSerializer<TransactionTypeApiModel> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TransactionTypeApiModel", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TransactionTypeApiModel {
        val rawValue = decoder.decodeString()

        return try {
            // "card_top_up" uppercases to CARD_TOP_UP and matches, while "top-up" matches nothing
            // and throws.
            TransactionTypeApiModel.valueOf(rawValue.uppercase())
        } catch (throwable: IllegalArgumentException) {
            Log.e("TransactionTypeApiModelSerializer", "Unknown transaction type received: $rawValue", throwable)

            TransactionTypeApiModel.UNKNOWN
        }
    }

    override fun serialize(encoder: Encoder, value: TransactionTypeApiModel) {
        // CARD_TOP_UP is written as "card_top_up", which deserialize reads back to the same
        // constant.
        encoder.encodeString(value.name.lowercase())
    }
}
