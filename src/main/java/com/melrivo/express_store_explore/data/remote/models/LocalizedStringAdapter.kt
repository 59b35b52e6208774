/*
 * Converts JSON for LocalizedNames in both directions: reading fills one translation per string
 * value, and writing emits an object with one member per language. Registering it on Moshi for
 * LocalizedNames routes every such field through fromJson and toJson.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

// Reads either a plain string (stored under "en") or an object of language code to text.
@Suppress("unused")
internal class LocalizedStringAdapter : JsonAdapter<LocalizedNames>() {

    /**
     * The result is never null. A null or exhausted reader gives an empty LocalizedNames. A
     * number, array, boolean or null is skipped and also gives an empty instance.
     */
    override fun fromJson(reader: JsonReader?): LocalizedNames {
        val localizedStrings = LocalizedNames()

        if (reader?.hasNext() == true) {
            when (reader.peek()) {
                JsonReader.Token.STRING -> {
                    val translation = reader.nextString()
                    localizedStrings.addTranslation("en", translation)
                }
                JsonReader.Token.BEGIN_OBJECT -> {
                    reader.beginObject()
                    // Holds the last member name read, and each following string is stored under
                    // it. For example, {"fr":"Bonjour","de":"Hallo"} adds fr and de.
                    var key = ""
                    while (reader.hasNext()) {
                        when (reader.peek()) {
                            JsonReader.Token.NAME -> {
                                key = reader.nextName()
                            }
                            JsonReader.Token.STRING -> {
                                val translation = reader.nextString()
                                localizedStrings.addTranslation(key, translation)
                            }
                            else -> {
                                // A non-string member value such as a nested object is consumed
                                // and dropped, so the loop can carry on with the next name.
                                reader.skipValue()
                            }
                        }
                    }
                    // Closing the object leaves the reader after this value, which Moshi needs
                    // before it reads the parent's next field.
                    reader.endObject()
                }
                else -> {
                    reader.skipValue()
                }
            }
        }
        return localizedStrings
    }

    override fun toJson(writer: JsonWriter, value: LocalizedNames?) {
        // A null value, or null translations, is written as JSON null. Otherwise an object is
        // written, which reads back through the BEGIN_OBJECT branch.
        val translations = value?.getTranslations()
        if (translations == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        translations.forEach { (language, text) -> writer.name(language).value(text) }
        writer.endObject()
    }
}
