/*
 * Keeps one name per language; adding a language again replaces its name, and the map handed out
 * by getTranslations shows later additions.
 */
package com.melrivo.express_store_explore.data.remote.models

class LocalizedNames {
    private val translations = mutableMapOf<String, String>()

    fun addTranslation(language: String, name: String) {
        translations[language] = name
    }

    fun getTranslations(): Map<String, String> {
        return translations
    }
}
