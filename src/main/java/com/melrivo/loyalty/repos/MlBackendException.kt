/*
 * An exception whose message is the MLString resolved for the current locale, or null when no
 * MLString is given.
 */
package com.melrivo.loyalty.repos

import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale

class MlBackendException(val mlMessage: MLString?) : Exception() {
    /**
     * Delegates to localizedMessage so that message and localizedMessage always agree.
     */
    override val message: String?
        get() = localizedMessage

    override fun getLocalizedMessage(): String? = mlMessage?.accordingToLocale()
}
