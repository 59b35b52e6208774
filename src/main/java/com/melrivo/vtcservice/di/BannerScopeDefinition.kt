/*
 * Registers one BannerLoader per Koin scope instance, built by BannerViewModelDefinition with the
 * supplied OkHttpClient.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.ui.banner.BannerLoader
import okhttp3.OkHttpClient
import org.koin.dsl.ScopeDSL

class BannerScopeDefinition(
    private val client: OkHttpClient,
) : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.scoped<BannerLoader>(definition = BannerViewModelDefinition(client))
    }
}
