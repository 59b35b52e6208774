/*
 * Exposes URLs from MelrivoAddress's config as Koin strings under the qualifier names that
 * Repository's constructor requests.
 */
package com.melrivo.account.address.di

import com.melrivo.account.address.MelrivoAddress
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun createUrlModule(addressModule: MelrivoAddress) = module {
    // As factories, these lambdas read config at each lookup rather than once when the module is
    // built.
    factory<String>(named("addressUrl")) { addressModule.config.addressUrl }
    factory<String>(named("placeUrl")) { addressModule.config.placeUrl }
    factory<String>(named("userAddressUrl")) { addressModule.config.userAddressUrl }
    factory<String>(named("searchPlaceUrl")) { addressModule.config.searchPlaceUrl }
    factory<String>(named("placeDetailsUrl")) { addressModule.config.placeDetailsUrl }
}
