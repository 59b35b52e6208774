/*
 * Returns the cash payment label for the device's default locale language, with English as the
 * fallback.
 */
package com.melrivo.payment.utils

import java.util.Locale

class CashLabel {
    companion object {
        fun cashLabel(): String{
            return when(Locale.getDefault().language){
                "en" -> "Cash"
                "fr" -> "En espèces"
                "ar" -> "السيولة النقدية"
                else -> "Cash"
            }
        }
    }

}
