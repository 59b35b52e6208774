package com.melrivo.payment.extentions

import com.google.gson.internal.LinkedTreeMap
import com.melrivo.payment.models.LocalizedString
import java.util.Locale

/**
 * Gson parses JSON objects into LinkedTreeMap, or into the typed LocalizedString where a model declares it; any
 * other type than String, map or LocalizedString yields null.
 */
fun Any.localizedString(): String? {
    var toReturn: String? = null
    when (this) {
        is LinkedTreeMap<*, *> -> {
            val res = this.entries.find { it.key == Locale.getDefault().language }
            toReturn = res?.value?.toString()
        }
        is LocalizedString -> {
            toReturn = this.getLocalizedString()
        }
        is String -> {
            toReturn = this
        }
    }

    return toReturn
}
