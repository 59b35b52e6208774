/*
 * Reads and writes a required Boolean navigation argument, stored as its text form under a fixed
 * key.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import kotlin.jvm.JvmInline

@JvmInline
value class BooleanNavArg(private val argKey: String) : NavArg<Boolean> {
    override val key: String
        get() = argKey

    override fun serialize(value: Boolean): String {
        return value.toString()
    }

    fun readFromHandle(savedStateHandle: SavedStateHandle): Boolean {
        // toBoolean is lenient, so any text other than "true" (in any case) reads as false instead
        // of throwing.
        return savedStateHandle.getRequiredFromHandle(argKey).toBoolean()
    }

    fun readFromBundle(savedStateBundle: Bundle?): Boolean {
        // A null bundle throws here, while a missing key throws earlier inside
        // getRequiredFromBundle.
        return savedStateBundle?.getRequiredFromBundle(argKey)?.toBoolean() ?: error("Required value was null.")
    }
}
