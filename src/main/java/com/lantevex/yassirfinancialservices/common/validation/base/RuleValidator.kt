package com.lantevex.yassirfinancialservices.common.validation.base

abstract class RuleValidator<T> : Validator<T> {

    abstract fun message(): String

    abstract fun isValid(value: T): Boolean

    /**
     * Final, so subclasses supply only isValid and message. message is read only on failure.
     */
    final override fun validate(value: T): ValidationResult<T> {
        return if (isValid(value)) {
            Valid(value)
        } else {
            Invalid(value, listOf(message()))
        }
    }
}
