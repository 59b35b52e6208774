/*
 * Carries a required Int argument as decimal text, and offers reading from a Bundle only.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle

import kotlin.jvm.JvmInline

@JvmInline
value class IntNavArg(private val argKey: String) : NavArg<Int> {
    override val key: String
        get() = argKey

    override fun serialize(value: Int): String {
        return value.toString()
    }

    fun readFromBundle(savedStateBundle: Bundle?): Int {
        val bundle = savedStateBundle ?: error("Required value was null.")
        // toInt throws NumberFormatException on non-numeric text such as "abc".
        return bundle.getRequiredFromBundle(argKey).toInt()
    }
}
