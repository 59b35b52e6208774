/*
 * Keeps the app's resources in the language saved in shared preferences, overriding the system
 * locale. init stores the Application and registers callbacks that reapply the saved language to
 * the application after each configuration change and to each activity when it is created. Each
 * update maps the saved code to a Locale, makes it the JVM default and rewrites the resources
 * configuration with it first. init must run before savedLanguage or any callback, because
 * application is lateinit.
 */
package com.melrivo.client

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import kotlinx.coroutines.runBlocking
import java.util.Locale

object LocaleManager {

    private lateinit var application: Application

    fun init(app: Application) {
        application = app
        registerConfigCallbacks()
        registerLifecycleCallbacks(app)
    }

    /**
     * Updates the given context and, when it differs from its application context, that one too,
     * so activity and app-level resources share a locale.
     */
    private fun updateLocale(context: Context, lang: String) {
        val locale = localeFor(lang)
        applyConfiguration(context, locale)
        val appContext = context.applicationContext
        if (appContext != context) {
            applyConfiguration(appContext!!, locale)
        }
    }

    /**
     * Only ar and fr are recognised; any other code, such as de, falls back to English.
     */
    private fun localeFor(lang: String): Locale = when (lang) {
        "ar" -> Locale("ar")
        "fr" -> Locale("fr")
        else -> Locale("en")
    }

    private fun applyConfiguration(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        // Locale.setDefault above has already run, so the JVM default changes even when the
        // resources are left alone.
        if (resources.configuration.locales[0] == locale) return

        val config = Configuration(resources.configuration)
        val locales = mutableListOf(locale)
        val defaultLocales = LocaleList.getDefault()
        // The chosen locale leads and the current defaults follow; for fr with defaults [en-US],
        // the list becomes [fr, en-US].
        locales.addAll(List(defaultLocales.size()) { defaultLocales[it] })
        // LocaleList rejects duplicate entries
        config.setLocales(LocaleList(*locales.distinct().toTypedArray()))
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * When no language is stored, this falls back to the current default locale's language, which
     * an earlier update may itself have set.
     */
    fun savedLanguage(): String {
        val default = Locale.getDefault().language
        return application
            .baseContext
            .getSharedPreferences("user_settings", Context.MODE_PRIVATE)
            .getString("language", default)
            ?: "en"
    }

    fun currentLocale(context: Context): Locale =
        context.resources.configuration.locales[0]

    private fun registerConfigCallbacks() {
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) =
                runBlocking { updateLocale(application, savedLanguage()) }
            override fun onLowMemory() {}
        })
    }

    private fun registerLifecycleCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) =
                updateLocale(activity, savedLanguage())
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

}
