/*
 * Lists the offered languages and switches the app's language. switchLanguage saves the choice
 * through the update use case on the external scope, waits for that job, then launches
 * MelrivoExpressActivity in a new task that replaces the existing one.
 */
package com.melrivo.express_account.ui.language

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.melrivo.express_account.StringIds
import com.melrivo.express_account.domain.usecase.UpdateLanguageUseCase
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.LocaleSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LanguageViewModel(private val context: Context, private val externalScope: CoroutineScope,private val expressLocale: ExpressLocale,private val accountUpdateLanguageUseCase: UpdateLanguageUseCase) :
    ViewModel() {
    /**
     * Localized titles paired with locale settings, resolved once when the view model is created,
     * in display order English, French, Arabic.
     */
    val languages = listOf(
        context.getString(StringIds.language_title_english) to LocaleSettings.EN,
        context.getString(StringIds.language_title_french) to LocaleSettings.FR,
        context.getString(StringIds.language_title_arabic) to LocaleSettings.AR,
    )

    /**
     * Compares codes ignoring case, so a stored code in different case still matches.
     */
    fun isCurrentLanguage(lang: LocaleSettings): Boolean =
        expressLocale.languageCode.equals(lang.code, ignoreCase = true)


    suspend fun switchLanguage(lang: LocaleSettings) {
        // The update runs on externalScope, not viewModelScope, so a restart does not cancel it;
        // it is awaited, so the language is stored before the restart below.
        externalScope.launch {
            accountUpdateLanguageUseCase(lang)
        }.join()
        Intent().apply {
            setClassName(context.packageName, "com.melrivo.express.ui.MelrivoExpressActivity")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(this)
        }
    }
}
