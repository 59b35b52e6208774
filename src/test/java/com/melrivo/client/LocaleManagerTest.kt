/*
 * Stores French as the saved language, then creates a plain Activity and expects LocaleManager to
 * report French both for that activity and for the application.
 */
package com.melrivo.client

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** App starts LocaleManager, which opens each activity in the saved language. */
@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {

    @Test
    fun activityOpensInSavedLanguage() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // commit writes synchronously, so the language is already stored when the activity below
        // is created and reads it.
        app.getSharedPreferences("user_settings", Context.MODE_PRIVATE).edit().putString("language", "fr").commit()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertEquals(Locale("fr"), LocaleManager.currentLocale(activity))
        assertEquals(Locale("fr"), LocaleManager.currentLocale(app))
    }
}
