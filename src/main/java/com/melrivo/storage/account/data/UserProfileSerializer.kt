/*
 * Tells DataStore how to turn the profile proto into raw protobuf bytes and back. The default
 * instance is used when no file exists yet.
 */
package com.melrivo.storage.account.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.melrivo.storage.UserProfileProto
import java.io.InputStream
import java.io.OutputStream

internal object UserProfileSerializer : Serializer<UserProfileProto> {

    override val defaultValue: UserProfileProto = UserProfileProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserProfileProto {
        return try {
            UserProfileProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Wrapping the parse error lets DataStore treat it as file corruption rather than an
            // ordinary I/O failure.
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: UserProfileProto, output: OutputStream) = t.writeTo(output)
}
