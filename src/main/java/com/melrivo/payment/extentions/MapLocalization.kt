package com.melrivo.payment.extentions

import com.google.gson.internal.LinkedTreeMap
import java.util.Locale

// Picks the entry for the device language from a localized map, or returns a plain string as it is.
fun Any.localize(): String? = if (this is LinkedTreeMap<*, *>) {
    entries.find { it.key == Locale.getDefault().language }?.value?.toString()
} else if (this is String) {
    this
} else {
    null
}
