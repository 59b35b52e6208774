/*
 * Single-method validator contract, so a lambda can implement it directly.
 */
package com.lantevex.yassirfinancialservices.common.validation.base

fun interface Validator<T> {
    fun validate(value: T): ValidationResult<T>
}
