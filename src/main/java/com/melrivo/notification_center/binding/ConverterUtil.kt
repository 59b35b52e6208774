/*
 * A static null-or-empty check that binding expressions can call directly.
 */
package com.melrivo.notification_center.binding

object ConverterUtil {

    @JvmStatic
    fun isNullOrEmpty(str: String?): Boolean{
       return str.isNullOrEmpty()
    }

}
