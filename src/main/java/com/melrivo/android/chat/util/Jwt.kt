/*
 * Decodes Base64 token text into a JSON string and parses that JSON into a ParsedToken.
 */
package com.melrivo.android.chat.util

import android.util.Base64
import com.melrivo.android.chat.data.model.ParsedToken
import java.io.UnsupportedEncodingException
import kotlinx.serialization.json.Json

object Jwt {
    fun getJson(strEncoded: String): String {
        val decodedBytes: ByteArray = Base64.decode(strEncoded, 0)
        return String(decodedBytes, charset("UTF-8"))
    }

    fun decoded(jwtEncoded: String): String {
        val split = jwtEncoded.split(".")
        var decoded = ""
        try {
            // Only the payload is decoded: for "h.p.s", split[1] is "p". A token with no '.' makes
            // this index throw.
            decoded = getJson(split[1])
        } catch (e: UnsupportedEncodingException) {
        }
        return decoded
    }
    fun getParsedToken(token:String):ParsedToken{
        // The whole argument is decoded, so it must be the payload segment alone, not a dotted
        // token.
        val json= getJson(token)
        return Json.decodeFromString(ParsedToken.serializer(),json)
    }
    fun getGoogleParsedToken(token:String):ParsedToken{
        val json= decoded(token)
        return Json.decodeFromString(ParsedToken.serializer(),json)
    }

}
