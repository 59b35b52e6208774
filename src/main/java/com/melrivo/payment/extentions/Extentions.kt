package com.melrivo.payment.extentions

import com.google.gson.internal.LinkedTreeMap
import java.util.Locale

/**
 * Gson parses JSON objects into LinkedTreeMap; any type other than String or map yields null.
 */
fun Any.localizedString(): String? {
    var toReturn: String? = null
    when (this) {
        is LinkedTreeMap<*, *> -> {
            val res = this.entries.find { it.key == Locale.getDefault().language }
            toReturn = res?.value.toString()
        }
        is String -> {
            toReturn = this
        }
    }

    return toReturn
}
