/*
 * Turns JSON from a string or a UTF-8 raw resource into an object of a caller-given Gson Type.
 * Both return null instead of throwing on malformed JSON.
 */
package com.lantevex.melrivo_auth.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Type

/**
 * A null input gives null. Gson decodes using the Type argument, so generic results need a
 * matching full type.
 */
inline fun <reified T> parseJson(json: String?, type: Type): T?{
    var result: T? = null

    try{
        if(json != null){
            val gson = Gson()
            result = gson.fromJson(json, type)
        }
    } catch (e: JsonSyntaxException){
        e.stackTrace
    }

    return result
}

fun <T> parseJsonFile(res: Int, context: Context, type: Type): T?{
    var result: T? = null

    val gson = Gson()
    val inputStream = context.resources.openRawResource(res)
    val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
    try {
        // Only JsonSyntaxException is caught, so other errors propagate after the finally block
        // runs.
        result = gson.fromJson(reader, type)
    } catch (e: JsonSyntaxException){
        e.stackTrace
    } finally {
        // Closing the reader here releases the resource stream even when parsing throws.
        reader.close()
    }

    return result
}
