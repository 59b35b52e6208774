/*
 * Returns true only for a non-null value that fully matches Android's email address pattern.
 */
package com.melrivo.account.profile.util

import android.util.Patterns

fun isValidEmail(target: CharSequence?): Boolean {
    return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target)
        .matches()
}
