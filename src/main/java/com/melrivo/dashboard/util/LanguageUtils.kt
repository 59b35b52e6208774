/*
 * Helpers for the language picker that build the selectable languages, save the chosen code and
 * restart the dashboard. Each option is marked selected when its code equals the default locale's
 * language. Because the codes differ, at most one option is selected. Arabic is offered only when
 * ARABIC_LANGUAGE_FLAG is enabled.
 */
package com.melrivo.dashboard.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melrivo.dashboard.R
import com.melrivo.dashboard.presentation.dashboard.DashboardActivity
import com.melrivo.dashboard.presentation.profile.language.ui.model.Language
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import com.melrivo.dashboard.util.featureflag.FeatureFlagManager
import java.util.Locale

internal fun Context.buildLanguageOptions(): ArrayList<Language> {
    return arrayListOf(
        englishOption(),
        frenchOption()
    ).apply {
        // Order is English, French, then Arabic. With the flag off, the list has two entries.
        if (FeatureFlagManager.isEnabled(FeatureFlag.ARABIC_LANGUAGE_FLAG)) {
            add(arabicOption())
        }
    }
}

fun Context.arabicOption(): Language {
    val name = resources.getString(R.string.arabic_lang)
    val nativeName = resources.getString(R.string.arabic_lang_native)
    // Only the language part is compared, so a default locale of ar-EG still selects Arabic.
    val isSelected = Locale.getDefault().language == "ar"
    return Language(
        name = name,
        nativeName = nativeName,
        code = "ar",
        isSelected = isSelected
    )
}

fun Context.englishOption(): Language {
    val name = resources.getString(R.string.english_lang)
    val nativeName = resources.getString(R.string.english_lang_native)
    val isSelected = Locale.getDefault().language == "en"
    return Language(
        name = name,
        nativeName = nativeName,
        code = "en",
        isSelected = isSelected
    )
}

fun Context.frenchOption(): Language {
    val name = resources.getString(R.string.french_lang)
    val nativeName = resources.getString(R.string.french_lang_native)
    val isSelected = Locale.getDefault().language == "fr"
    return Language(
        name = name,
        nativeName = nativeName,
        code = "fr",
        isSelected = isSelected
    )
}

internal fun Activity.restartDashboard() {
    val dashboardIntent = Intent(this, DashboardActivity::class.java).apply {
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the dashboard starts
        // alone.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    startActivity(dashboardIntent)
    finish()
}

internal fun Context.saveLanguage(language: Language) {
    // Stores the code under "language" in "user_settings". apply() writes asynchronously, and
    // nothing here changes the current locale.
    getSharedPreferences(
        "user_settings",
        Context.MODE_PRIVATE
    )?.edit()
        ?.putString("language", language.code)?.apply()
}
