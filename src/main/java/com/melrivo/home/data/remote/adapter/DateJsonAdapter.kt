/*
 * Converts Date fields to and from ISO-8601 UTC text for Gson: writing uses the form with
 * milliseconds, reading tries that form and then one without them, and JSON null maps to null both
 * ways.
 */
package com.melrivo.home.data.remote.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The activity endpoint's ISO-8601 UTC timestamps ("2024-05-01T10:20:30.000Z"); an unreadable one
 * becomes null.
 */
class DateJsonAdapter : TypeAdapter<Date?>() {
    /**
     * Built fresh on each call because SimpleDateFormat keeps mutable parse state; the UTC zone
     * makes the literal Z accurate.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(format().format(value))
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        // For example 2024-05-01T10:20:30Z fails the first pattern at the missing dot and parses
        // with the second; text neither pattern accepts yields null, not an exception.
        return runCatching { format().parse(text) }.getOrNull()
            ?: runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text) }.getOrNull()
    }
}
