/*
 * Fetches WalletSettings for one country: the code string fills the {Country} path segment, so
 * "FR" ends the URL with country/FR.
 */
package com.melrivo.wallet.data.server.services

import com.melrivo.wallet.domain.entities.WalletSettings
import retrofit2.http.POST
import retrofit2.http.Path

interface SettingsApiService {

    @POST("public/api/v1/wallet/v2/settings/ext/country/{Country}")
    suspend fun getSettings(
        @Path("Country") countryCode: String
    ): WalletSettings
}
