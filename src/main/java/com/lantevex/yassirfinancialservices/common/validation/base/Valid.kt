/*
 * Successful validation result, carrying just the value that passed.
 */
package com.lantevex.yassirfinancialservices.common.validation.base

data class Valid<T>(
    override val value: T
) : ValidationResult<T>
