/*
 * Groups the five repositories that DecrementQuantityUseCase takes in its constructor, with the
 * same types, into one holder with public read-only fields.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase

import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2
import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository
import com.melrivo.darkstore.repositories.trackingRepository.recipeDetails.RecipeDetailsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.secondaryBanners.SecondaryBannersTrackingRepository

/**
 * Most field names match the use case's parameters, except secondaryBannersTracking, which lines
 * up with secondaryBannersTrackingRepository.
 */
class DecrementQuantityDependencies(
    val recipeDetailsRepository: RecipeDetailsRepository2,
    val localRepository: LocalRepository,
    val trackingRepository: RecipeDetailsTrackingRepository,
    val secondaryBannersTracking: SecondaryBannersTrackingRepository,
    val sharedCarouselRepository: RecipeIdRepository,
)
