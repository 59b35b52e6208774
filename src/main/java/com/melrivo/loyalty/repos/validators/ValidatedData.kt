/*
 * Holds a validity flag and message that subclasses fill in validate(); callers read them through
 * isValid() and getMessage().
 */
package com.melrivo.loyalty.repos.validators

abstract class ValidatedData {
    internal var isValid: Boolean = false
    internal var message: String = ""

    fun isValid(): Boolean = isValid

    fun getMessage(): String = message

    fun setValid(valid: Boolean) {
        isValid = valid
    }

    fun setMessage(message: String) {
        this.message = message
    }

    internal abstract fun validate()
}
