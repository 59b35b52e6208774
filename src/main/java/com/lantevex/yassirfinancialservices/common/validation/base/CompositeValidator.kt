/*
 * Runs every wrapped validator on the same value, with no early stop, and returns Invalid with all
 * collected causes if any fails, otherwise Valid; with no validators it returns Valid.
 */
package com.lantevex.yassirfinancialservices.common.validation.base

open class CompositeValidator<T>(vararg validators: Validator<T>) :
    Validator<T> {

    private val validators: List<Validator<T>> = validators.toList()

    override fun validate(value: T): ValidationResult<T> {
        val validationResults = validators.map { it.validate(value) }

        return if (validationResults.hasInvalid()) {
            val causes = validationResults.causes()
            invalid(value, causes)
        } else {
            valid(value)
        }
    }
}
