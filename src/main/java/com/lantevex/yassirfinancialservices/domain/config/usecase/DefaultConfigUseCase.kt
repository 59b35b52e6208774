package com.lantevex.yassirfinancialservices.domain.config.usecase

/**
 * Tells whether a typed top-up code can be a transaction id: letters, digits and dashes, spaces
 * left aside, as the scanner's manual entry takes it.
 */
class DefaultConfigUseCase {
    operator fun invoke(value: String): Boolean {
        val code = value.filterNot { it.isWhitespace() }
        return code.isNotEmpty() && code.all { it.isLetterOrDigit() || it == '-' }
    }
}
