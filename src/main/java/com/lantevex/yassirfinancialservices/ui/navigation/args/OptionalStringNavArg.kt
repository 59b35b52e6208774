/*
 * Stores a nullable String as itself, with null replaced by a fixed marker, and reads it back only
 * from a SavedStateHandle.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import androidx.lifecycle.SavedStateHandle

import kotlin.jvm.JvmInline

@JvmInline
value class OptionalStringNavArg(private val argKey: String) : NavArg<String?> {
    override val key: String
        get() = argKey

    override fun serialize(value: String?): String {
        return value ?: "%02null%03"
    }

    fun readFromHandle(savedStateHandle: SavedStateHandle): String? {
        // The key must exist even when the value is null, because a missing key throws
        // IllegalStateException.
        val value = savedStateHandle.getRequiredFromHandle(argKey)
        return if (value == "%02null%03") null else value
    }
}
