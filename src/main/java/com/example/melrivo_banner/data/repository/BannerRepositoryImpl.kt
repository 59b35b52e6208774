/*
 * Provides banners for a flow as a cold Flow. Each collection makes one request using the location
 * held by the MelrivoBanner instance, maps the response to domain models and emits the result
 * once. Failures are logged and not rethrown, so a collector sees the flow complete without
 * emitting.
 */
package com.example.melrivo_banner.data.repository

import com.example.melrivo_banner.MelrivoBanner
import com.example.melrivo_banner.data.model.mapper.toBannersDomain
import com.example.melrivo_banner.data.remote.BannerApiService
import com.example.melrivo_banner.domain.model.BannersDomain
import com.example.melrivo_banner.domain.repository.BannerRepository
import com.skydoves.sandwich.exceptions.NoContentException
import com.skydoves.sandwich.getOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class BannerRepositoryImpl(private val apiService: BannerApiService) : BannerRepository {

    override fun observeBanners(flowType: String): Flow<BannersDomain> {
        return flow{
            try {
                // A null location sends neither lat nor lng.
                val response = apiService.fetchBanner(
                    latitude = MelrivoBanner.requireInstance().location?.latitude,
                    longitude = MelrivoBanner.requireInstance().location?.longitude,
                    flowType = flowType,
                    )
                // getOrThrow turns a Sandwich error or exception response into a thrown exception,
                // which goes to the catch below instead of reaching emit.
                val mappedResponse = response.getOrThrow().toBannersDomain()

                emit(mappedResponse)
            } catch (e: Exception) {
                Timber.d("fetchBanners: $e")
            } catch (e: NoContentException){
                Timber.d("fetchBanners: $e")
            }
        }
    }



}
