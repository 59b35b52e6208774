/*
 * Picks the text for the device language from multilingual values that hold French, English and
 * Arabic. Both FormattedLanguage and MLString match the language code, and any other language
 * falls back to French. When checkEmpty is set, an empty chosen value also falls back to French. A
 * warning is logged on each fallback. Missing values become an empty FormattedText or an empty
 * string, never null. The remaining helpers convert between these forms or pick the first filled
 * language.
 */
package com.melrivo.loyalty.ui.logic_ext

import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.melrivo.loyalty.models.response.FormattedLanguage
import com.melrivo.loyalty.models.response.FormattedText
import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.determineLocale
import java.util.Locale

fun FormattedLanguage.accordingToLocale(context: Context, checkEmpty: Boolean = true): FormattedText {

    val deviceLocale = context.determineLocale().language

    return when {
        deviceLocale == Locale("ar").language -> arabic ?: FormattedText("", "", null)
        deviceLocale == Locale("en").language -> english ?: FormattedText("", "", null)
        deviceLocale == Locale("fr").language -> french ?: FormattedText("", "", null)
        else -> {
            Analytics.warning(TAG, "locale not AR/FR/EN returning default Language")
            getDefaultLanguage()
        }
    }.let {
        // For example, with an English device and a null english field, the empty FormattedText
        // triggers this branch and returns french, or an empty one if french is null too.
        if (checkEmpty && it.isEmpty()) {
            Analytics.warning(TAG, "no value for current Local using : $french")
            french ?: FormattedText("", "", null)
        } else
            it
    }
}


private fun FormattedLanguage.getDefaultLanguage(): FormattedText = french ?: FormattedText("", "", null)

/**
 * Only the plain text of each language is kept, with newline characters removed; the html parts
 * are dropped.
 */
fun FormattedLanguage.toMlString(): MLString = MLString(
    french = french?.text?.replace("\n", ""),
    english = english?.text?.replace("\n", ""),
    arabic = arabic?.text?.replace("\n", ""))

/**
 * A FormattedText that has html but no text still counts as non-empty.
 */
fun FormattedText.isEmpty(): Boolean = this.text.isNullOrEmpty() && this.html.isNullOrEmpty()


fun MLString.accordingToLocale(context: Context, checkEmpty: Boolean = true): String {

    val deviceLocale = context.determineLocale().language

    return when {
        deviceLocale == Locale("ar").language -> arabic ?: ""
        deviceLocale == Locale("en").language -> english ?: ""
        deviceLocale == Locale("fr").language -> french ?: ""
        else -> {
            Analytics.warning(TAG, "locale not AR/FR/EN returning default Language")
            getDefault()
        }
    }.let {
        // With checkEmpty false, a missing value for the device language is returned as an empty
        // string instead of falling back to French.
        if (checkEmpty && it.isEmpty()) {
            Analytics.warning(TAG, "no value for current Local using : $french")
            french ?: ""
        } else
            it
    }
}
// Uses the default JVM locale instead of a context
fun MLString.accordingToLocale(checkEmpty: Boolean = true): String {

    val deviceLocale = Locale.getDefault().language

    return when {
        deviceLocale == Locale("ar").language -> arabic ?: ""
        deviceLocale == Locale("en").language -> english ?: ""
        deviceLocale == Locale("fr").language -> french ?: ""
        else -> {
            Analytics.warning(TAG, "locale not AR/FR/EN returning default Language")
            getDefault()
        }
    }.let {
        if (checkEmpty && it.isEmpty()) {
            Analytics.warning(TAG, "no value for current Local using : $french")
            french ?: ""
        } else
            it
    }
}

private fun MLString.getDefault(): String = french ?: ""

/**
 * Ignores the locale and returns the first non-empty value in the order French, English, Arabic;
 * for example, french "" and english "Hi" gives "Hi".
 */
fun MLString.getDefaultValue(): String {
    if (!this.french.isNullOrEmpty())
        return french
    if (!this.english.isNullOrEmpty())
        return english
    if (!this.arabic.isNullOrEmpty())
        return arabic
    return ""
}

/**
 * Reads the "fr", "en" and "ar" keys; a missing key gives null for that language.
 */
fun LinkedTreeMap<String, String>.toMLString() = MLString(this["fr"], this["en"], this["ar"])
