/*
 * Passes a required String argument through unchanged, because its stored form is already a
 * string.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import kotlin.jvm.JvmInline

@JvmInline
value class StringNavArg(private val argKey: String) : NavArg<String> {
    override val key: String
        get() = argKey

    override fun serialize(value: String): String {
        return value
    }

    fun readFromHandle(savedStateHandle: SavedStateHandle): String {
        // Throws IllegalStateException naming the key when the handle has no string stored under
        // it.
        return savedStateHandle.getRequiredFromHandle(argKey)
    }

    fun readFromBundle(savedStateBundle: Bundle?): String {
        // A null bundle and a missing key both throw, so this never returns an empty fallback.
        val bundle = savedStateBundle ?: error("Required value was null.")
        return bundle.getRequiredFromBundle(argKey)
    }
}
