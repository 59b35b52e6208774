/*
 * Fetches the account from the API service, passing the call through safeCall rather than
 * returning the raw service result to callers.
 */
package com.melrivo.wallet.data.repository_imp

import com.melrivo.wallet.data.server.services.AccountApiServices
import com.melrivo.wallet.domain.repository.AccountRepository
import com.melrivo.wallet.network.safeCall

class AccountRepositoryImp(private val api: AccountApiServices):AccountRepository {

    override suspend fun getAccount()= safeCall{
        api.getAccount()
    }
}
