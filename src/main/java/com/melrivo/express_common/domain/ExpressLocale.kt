/*
 * Keeps the application's and each activity's resource locale in line with the user's language
 * setting, and formats values through ExpressFormatter using that locale. The setting is applied
 * once at construction, then again on every later emission of languageFlow, on each activity
 * creation and on each configuration change. Every application step writes the first resource
 * locale, which currentLocale reads back for formatting and text lookup.
 */
package com.melrivo.express_common.domain

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.UnitModel
import com.melrivo.express_common.utils.ActivityCallbacks
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class ExpressLocale(
    private val context: Context,
    private val externalScope: CoroutineScope,
    private val expressUserSettings: ExpressUserSettings,
    private val expressFormatter: ExpressFormatter,
) {

    /**
     * The context must be an Application, or the cast throws; callbacks are registered before the
     * first locale is applied.
     */
    init {
        (context as Application).registerCallbacks()
        // Blocks the constructing thread until the first setting arrives, so the locale is already
        // in place when construction returns.
        runBlocking {
            val initialLanguage = expressUserSettings.languageFlow.first()
            context.applyLocale(initialLanguage)
        }
        // The collector lives as long as externalScope. Its first value repeats the one just
        // applied, which only resets the default locale.
        externalScope.launch { expressUserSettings.languageFlow.collect { context.applyLocale(it) } }
    }

    private fun Context.applyLocale(localeSettings: LocaleSettings) =
        with(localeSettings) {
            // Only the language is used, so any region in the setting is dropped.
            val locale = Locale(language)
            updateLocale(locale)
            val appContext = applicationContext
            // Skips the second update when this context is already the application context.
            if (appContext !== this@applyLocale) {
                appContext.updateLocale(locale)
            }
        }

    fun formatDate(date: Instant): String = expressFormatter.formatDateTime(date, currentLocale)

    /**
     * Unlike the date and time methods, currency formatting is not passed currentLocale.
     */
    fun formatCurrency(value: Float?, currency: CurrencyModel, fractionDigits: Int = 2): String {
        return expressFormatter.formatCurrency(value, currency, fractionDigits)
    }

    fun formatTime(date: Instant): String = expressFormatter.formatTime(date, currentLocale)

    internal val currentLocale: Locale
        get() = context.resources.configuration.locales[0]

    internal val languageCode: String
        get() = currentLocale.language

    /**
     * Looks up the current resource language, falling back to "en".
     */
    fun getLocalizedString(localeString: Map<String, String>): String {
        return expressFormatter.getLocalizedString(localeString, languageCode)
    }

    fun getLocalizedUnit(units: Map<String, UnitModel>?): String? {
        return expressFormatter.getLocalizedUnit(units, languageCode)
    }

    fun Application.registerCallbacks() {
        val app = this
        app.registerActivityLifecycleCallbacks(
            object : ActivityCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Blocks activity creation until the setting is read, so the activity's own
                    // resources get the chosen locale.
                    runBlocking {
                        val localeSettings = expressUserSettings.languageFlow.first()
                        activity.applyLocale(localeSettings)
                    }
                }
            }
        )
        app.registerComponentCallbacks(
            object : ComponentCallbacks {
                // A configuration change can replace the application's locale with the system one,
                // so the saved setting is applied again.
                override fun onConfigurationChanged(newConfig: Configuration) {
                    runBlocking {
                        val localeSettings = expressUserSettings.languageFlow.first()
                        app.applyLocale(localeSettings)
                    }
                }

                override fun onLowMemory() {}
            }
        )
    }

    private fun Context.updateLocale(locale: Locale) {
        // The JVM default is set even when the resources already match and the method returns
        // early.
        Locale.setDefault(locale)
        val resources = resources
        if (resources.configuration.locales[0] == locale) return

        val config = android.content.res.Configuration(resources.configuration)

        // The chosen locale comes first, followed by the system defaults without duplicates.
        val defaultLocales = LocaleList.getDefault()
        // For example, with locale fr and defaults [en-US, fr], the list becomes [fr, en-US].
        config.setLocales(
            LocaleList(
                *(listOf(locale) + List(defaultLocales.size()) { defaultLocales[it] })
                    .distinct()
                    .toTypedArray()
            )
        )
        // Writes the new configuration into this context's resources in place.
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
