/*
 * Reports the first locale of the context's resource configuration, falling back to the JVM
 * default locale when that list is empty or reading it throws.
 */
package zendesk.core.android.internal.local

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import zendesk.core.android.internal.InternalZendeskApi

@InternalZendeskApi
class LocaleProvider(private val context: Context) {

    fun getLocale(): Locale {
        return try {
            val locales = ConfigurationCompat.getLocales(context.resources.configuration)
            locales.get(0) ?: Locale.getDefault()
        } catch (e: Exception) {
            Locale.getDefault()
        }
    }
}
