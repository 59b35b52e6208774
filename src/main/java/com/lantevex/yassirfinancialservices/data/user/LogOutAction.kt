/*
 * Sends a LogOutRequest carrying the login to secureUserService.logOut and returns that call's
 * Result unchanged.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.data.user.dto.LogOutRequest

class LogOutAction(
    private val login: String,
    private val repository: UserRepositoryImpl
) {
    suspend operator fun invoke(): Result<Unit> {
        return repository.secureUserService.logOut(LogOutRequest(login = login))
    }
}
