/*
 * Returns the user wallet, fetching remotely when forceRefresh is true; otherwise a successful
 * cached user-info result is returned and the remote fetch runs only when that result has failed.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet

class GetUserWalletAction(
    private val forceRefresh: Boolean,
    private val repository: UserRepositoryImpl,
) {
    suspend operator fun invoke(): Result<UserWallet> {
        if (forceRefresh) return repository.callFetchUserWalletFromTheRemote()
        val cachedInfo = repository.userMemoryDataSource.getUserInfoResult()
        if (cachedInfo.isSuccess) return cachedInfo
        return runCatching { repository.callFetchUserWalletFromTheRemote().getOrThrow() }
    }
}
