/*
 * Contract for loading a store's secondary banners and reporting them as a SecondaryBannersResult.
 */
package com.melrivo.darkstore.repositories.secondaryBannersRepository

import com.melrivo.darkstore.repositories.secondaryBannersRepository.model.SecondaryBannersResult

interface SecondaryBannersRepository {
    suspend fun fetchSecondaryBanners(storeId: String): SecondaryBannersResult
}
