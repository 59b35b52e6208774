/*
 * Immutable input for AccountRepository.signUp, carrying name, email and phone fields.
 */
package com.melrivo.express_account.domain.entity.param

data class AccountSignUpParam(
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val phoneNumber: String
)
