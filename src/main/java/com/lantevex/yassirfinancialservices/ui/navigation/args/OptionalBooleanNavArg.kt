/*
 * Encodes a nullable Boolean as navigation text, writing a fixed marker string for null that both
 * readers turn back into null.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import kotlin.jvm.JvmInline

/**
 * This class is the counterpart of [BooleanNavArg] that allows null values.
 */
@JvmInline
value class OptionalBooleanNavArg constructor(private val argKey: String) : NavArg<Boolean?> {
    override val key: String
        get() = argKey

    override fun serialize(value: Boolean?): String {
        return value?.toString() ?: "%02null%03"
    }

    fun readFromHandle(savedStateHandle: SavedStateHandle): Boolean? {
        val valueStr = savedStateHandle.getRequiredFromHandle(argKey)
        // toBooleanStrictOrNull accepts only exactly "true" or "false", so other text such as
        // "TRUE" reads as null, where BooleanNavArg would give false.
        val value = if (valueStr == "%02null%03") {
            null
        } else valueStr.toBooleanStrictOrNull()

        return value
    }

    fun readFromBundle(savedStateBundle: Bundle?): Boolean? {
        val valueStr = savedStateBundle?.getRequiredFromBundle(argKey)
        // A null bundle yields null instead of throwing, but a bundle that lacks the key still
        // throws from getRequiredFromBundle.
        val value = if (valueStr == null || valueStr == "%02null%03") {
            null
        } else valueStr.toBooleanStrictOrNull()

        return value
    }
}
