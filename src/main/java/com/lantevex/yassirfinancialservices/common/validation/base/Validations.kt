/*
 * Helpers over result lists: whether any result is Invalid, and all causes concatenated, with
 * duplicates dropped only within each result.
 */
package com.lantevex.yassirfinancialservices.common.validation.base

fun <T> List<ValidationResult<T>>.hasInvalid(): Boolean = any { it is Invalid }

fun <T> List<ValidationResult<T>>.causes(): List<String> =
    filterIsInstance<Invalid<*>>().flatMap { it.causes.toSet() }
