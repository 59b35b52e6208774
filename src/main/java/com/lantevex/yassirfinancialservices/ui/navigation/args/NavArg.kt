/*
 * A contract pairing an argument key with the string encoding used to pass its value.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

interface NavArg<T> {
    val key: String
    fun serialize(value: T): String
}
