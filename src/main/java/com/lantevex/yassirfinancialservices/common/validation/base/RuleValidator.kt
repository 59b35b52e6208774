package com.lantevex.yassirfinancialservices.common.validation.base

abstract class RuleValidator<T> : Validator<T> {

    abstract val errorMessage: String

    abstract fun isValid(value: T): Boolean

    /**
     * Final, so subclasses supply only isValid and errorMessage. errorMessage is read only on failure.
     */
    final override fun validate(value: T): ValidationResult<T> {
        return if (isValid(value)) {
            Valid(value)
        } else {
            Invalid(value, listOf(errorMessage))
        }
    }
}
