/*
 * Builders for both results, plus causesText, which joins Invalid causes with commas and returns
 * an empty string for Valid.
 */
package com.lantevex.yassirfinancialservices.common.validation.base

fun <T> ValidationResult<T>.causesText() = (this as? Invalid<*>)?.causes?.joinToString() ?: ""

fun <T> invalid(value: T, causes: List<String>): Invalid<T> {
    return Invalid(value, causes)
}

fun <T> valid(value: T): Valid<T> {
    return Valid(value)
}
