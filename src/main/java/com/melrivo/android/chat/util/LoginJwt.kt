/*
 * Reads the payload segment of a login token. decoded picks the second dot-separated part and
 * Base64-decodes it to JSON. The getters parse that JSON into LoginParsedToken or ParsedToken and
 * then adjust fields with copy.
 */
package com.melrivo.android.chat.util

import android.util.Base64
import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.ParsedToken
import java.io.UnsupportedEncodingException
import kotlinx.serialization.json.Json

object LoginJwt {
    private fun getJson(strEncoded: String): String {
        // Uses flag 8 where Jwt.getJson uses 0, so the same text may decode differently in the two
        // objects.
        val decodedBytes: ByteArray = Base64.decode(strEncoded, 8)
        return String(decodedBytes, charset("UTF-8"))
    }

    fun decoded(jwtEncoded: String): String {
        val split = jwtEncoded.split(".")
        var decoded = ""
        try {
            decoded = getJson(split[1])
        } catch (e: UnsupportedEncodingException) {
        }
        return decoded
    }
    fun getParsedToken(token:String):LoginParsedToken{

        val json= decoded(token)
        // The raw token itself, not a decoded claim, is the user's password (XMPP login and push calls).
        return Json.decodeFromString(LoginParsedToken.serializer(), json).copy(userPassword = token)
    }
    fun getGoogleParsedToken(token:String):ParsedToken{
        val json= decoded(token)
        return Json.decodeFromString(ParsedToken.serializer(),json)
    }
    fun getFakeParsedToken(token:String,roomId:String,roomPassword:String):LoginParsedToken{
        val json= decoded(token)
        // Works like getParsedToken, but roomId and roomPassword are overwritten with the passed
        // values instead of coming from the payload.
        return Json.decodeFromString(LoginParsedToken.serializer(),json).copy(userPassword = token, roomId = roomId, roomPassword = roomPassword)
    }
}
