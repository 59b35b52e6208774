/*
 * Returns true only when the string is non-empty and matches Android's standard email address
 * pattern.
 */
package com.melrivo.payment.utils

import android.text.TextUtils

fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
