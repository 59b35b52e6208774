/*
 * Fetches a store's secondary banners through the API and keeps the raw banner list on the
 * instance. It returns them as business models on success, or as an error state chosen by
 * ErrorMapper.
 */
package com.melrivo.darkstore.repositories.secondaryBannersRepository

import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.secondaryBannersRepository.model.SecondaryBannerDetailsRepositoryDTO
import com.melrivo.darkstore.repositories.secondaryBannersRepository.model.SecondaryBannersResult
import com.melrivo.darkstore.repositories.secondaryBannersRepository.model.toDomainBanners
import com.melrivo.darkstore.repositories.secondaryBannersRepository.remoteDataSource.SecondaryBannersApi

class SecondaryBannersRepositoryImpl(val api: SecondaryBannersApi) : SecondaryBannersRepository {

    // Last fetched banners, kept in memory
    var banners: List<SecondaryBannerDetailsRepositoryDTO>? = null

    override suspend fun fetchSecondaryBanners(storeId: String): SecondaryBannersResult {
        return try {
            val response = api.fetchRecipes(storeId)
            banners = response.banners
            SecondaryBannersResult.Success(response.toDomainBanners())
        } catch (e: Exception) {
            ErrorMapper.resolveError(e, SecondaryBannersResult.NetworkErrorState, SecondaryBannersResult.UnknownErrorState)
        }
    }
}
