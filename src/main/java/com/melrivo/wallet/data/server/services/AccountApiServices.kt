/*
 * Retrofit endpoint that fetches the account as a UserAccount through a POST with no body.
 */
package com.melrivo.wallet.data.server.services

import com.melrivo.wallet.domain.entities.UserAccount
import retrofit2.http.POST

interface AccountApiServices {

    @POST("public/api/v1/wallet/v2/accounts/ext/by/phone")
    suspend fun getAccount(
    ): UserAccount

}
