/*
 * Sends a category screen-view event that combines the shared category title with the user, store
 * and country code read from settings, stamped with the current time.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.trackCategoryInitUseCase

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository
import com.melrivo.darkstore.repositories.trackingRepository.categoryProducts.CategoryProductsTrackingRepository
import java.util.Date

class TrackCategoryInitUseCase(
    private val trackingAdapter: CategoryProductsTrackingRepository,
    private val credentialsPreferencesRepository: SettingsRepository,
    private val saveSharedCategoriesRepository: SaveSharedCategoriesRepository
) {
    suspend operator fun invoke() {
        // Without a stored title the method returns before reading any settings, so no event is
        // sent.
        val categoryId = saveSharedCategoriesRepository.title ?: return
        val userId = credentialsPreferencesRepository.getUserId()
        val storeId = credentialsPreferencesRepository.getStoreId()
        val countryCode = credentialsPreferencesRepository.getCountryCode()
        val timestamp = Date()
        // Arguments are positional in the order country, store, user, time, category, so swapping
        // them would not be caught when they share a type.
        trackingAdapter.trackCategoryScreenView(countryCode, storeId, userId, timestamp, categoryId)
    }
}
