/*
 * Shared lookup helpers fetch a stored argument string and fail with an error naming the key when
 * it is absent.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

fun Bundle.getRequiredFromBundle(key: String): String {
    val argString = getString(key)
    return if (argString != null) argString else throwMissingKey(key)
}

fun SavedStateHandle.getRequiredFromHandle(key: String): String {
    val argValue = get<String>(key)
    return if (argValue != null) argValue else throwMissingKey(key)
}

/**
 * Because it returns Nothing, it can be used as an expression in either branch, and it always
 * throws IllegalStateException.
 */
fun throwMissingKey(key: String): Nothing {
    return error("required key:$key not present")
}
