/*
 * Reports whether a locale's short time format shows an AM/PM marker by looking for the pattern
 * letter a.
 */
package com.lantevex.yassirfinancialservices.common.utils.locale

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

val Locale.usesAmPmMarker: Boolean
    get() {
        return DateFormat.getTimeInstance(DateFormat.SHORT, this)
            .let { it as SimpleDateFormat }
            .toPattern()
            .contains("a")
    }
