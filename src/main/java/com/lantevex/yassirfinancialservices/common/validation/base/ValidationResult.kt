/*
 * Result of validating a value, which is kept whether it passed or failed.
 */
package com.lantevex.yassirfinancialservices.common.validation.base

sealed interface ValidationResult<T> {
    val value: T
}
