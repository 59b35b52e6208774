/*
 * Builds a module whose "vtc_scope" scope provides a banner loader using the given client.
 */
package com.melrivo.vtcservice.di

import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun vtcScopeModule(client: OkHttpClient) = module {
    scope(named("vtc_scope"), BannerScopeDefinition(client))
}
