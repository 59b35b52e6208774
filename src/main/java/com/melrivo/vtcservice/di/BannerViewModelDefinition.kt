package com.melrivo.vtcservice.di

import android.app.Application
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.ui.banner.BannerLoader
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The loader gets the client passed to the scope module, not one resolved from Koin.
 */
class BannerViewModelDefinition(
    private val client: OkHttpClient,
) : (Scope, ParametersHolder) -> BannerLoader {
    override fun invoke(scope: Scope, params: ParametersHolder): BannerLoader {
        // Only the location use case comes from the child scope; Application and MelrivoVtc are
        // resolved from the banner scope itself.
        val vtcScope = scope.createVtcChildScope()
        val currentLocation =
            vtcScope.get<GetCurrentUserLocationUseCase>().getCurrentLocation()

        return BannerLoader(
            application = scope.get<Application>(),
            okHttpClient = client,
            baseUrlAccount = scope.get<MelrivoVtc>().tripPaymentUrl,
            userLocation = currentLocation,
        )
    }
}
