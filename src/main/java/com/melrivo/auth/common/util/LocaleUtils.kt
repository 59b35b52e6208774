/*
 * Returns the language code of the first default locale, such as "en".
 */
package com.melrivo.auth.common.util

import android.os.LocaleList

internal fun getCurrentLanguage(): String {
    return LocaleList.getDefault()[0].language
}
