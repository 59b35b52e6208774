/*
 * Builds a banner client from the shared HTTP client, account base URL and the user's coordinates;
 * each createBanner call builds a new one, or yields null.
 */
package com.melrivo.vtcservice.ui.banner

import android.app.Application
import com.example.melrivo_banner.MelrivoBanner
import com.example.melrivo_banner.data.model.BannerLocation
import com.melrivo.vtcservice.core.model.Location
import okhttp3.OkHttpClient
import timber.log.Timber

class BannerLoader(
    private val application: Application,
    private val okHttpClient: OkHttpClient?,
    private val baseUrlAccount: String,
    private val userLocation: Location?
) {
    @Suppress("TooGenericExceptionCaught")
    fun createBanner(): MelrivoBanner? {
        return try {
            // Without a location or an HTTP client no banner is built, so callers must handle a
            // null result.
            if (userLocation == null || okHttpClient == null) {
                null
            } else {
                MelrivoBanner.MelrivoBannerBuilder(application = application)
                    .setOkHttpClient(okHttpClient)
                    .setBaseUrl(baseUrlAccount)
                    .setLocation(BannerLocation(userLocation.lat, userLocation.lng))
                    .build()
            }
        } catch (exception: Throwable) {
            Timber.d(exception)
            null
        }
    }
}
