/*
 * Adds one unit of a promotion product: it reads the locally stored quantity, then takes either
 * the insert path or the increment path, each of which persists the change through the promotions
 * repository and sends two tracking events on success. Every path returns a result model that
 * echoes the caller's index, with a success flag, the quantity to show and the product's maximum.
 * Any failure (product not found, limit reached or a failed store) returns result false and sends
 * no tracking events.
 */
package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.incrementQuantityUseCase

import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model.FetchedProduct
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.incrementQuantityUseCase.model.IncrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.promotionsListRepository.PromotionsListRepository
import com.melrivo.darkstore.repositories.trackingRepository.promotions.PromotionsProductTrackingRepository
import com.melrivo.darkstore.utils.enums.SourceScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Increments the quantity of one promotion product.
 *
 * A product that is not stored locally yet is inserted with a quantity of one; otherwise its
 * stored quantity is raised by one, up to the product's maximum quantity.
 */
class IncrementProductQuantityUseCase(
	private val repository: PromotionsListRepository,
	private val localRepository: LocalRepository,
	private val trackingRepository: PromotionsProductTrackingRepository
) {
	suspend operator fun invoke(productId: String, index: Int): IncrementProductQuantityResultBusinessModel {
		// All repository and tracking calls below run on the IO dispatcher, so callers may invoke
		// this from the main thread.
		return withContext(Dispatchers.IO) {
			val localQuantity: Int = localRepository.fetchProductQuantity(productId)
			// Only exactly zero selects the insert path; any other value, including a negative
			// one, goes through the limit check and increment.
			if (localQuantity == 0) {
				insertProduct(productId, index)
			} else {
				incrementProductQuantity(productId, index, localQuantity)
			}
		}
	}

	private suspend fun incrementProductQuantity(
		productId: String,
		index: Int,
		localQuantity: Int
	): IncrementProductQuantityResultBusinessModel {
		// An unknown product reports zero for both quantity and maximum.
		val product: FetchedProduct = repository.findProductById(productId)
			?: return IncrementProductQuantityResultBusinessModel(
				result = false,
				index = index,
				quantity = 0,
				maxQuantity = 0
			)

		// Example: stored 5 with maxQuantity 5 fails and reports 5; a stored value above the
		// maximum is also reported as the maximum.
		if (localQuantity >= product.maxQuantity) {
			return IncrementProductQuantityResultBusinessModel(
				result = false,
				index = index,
				quantity = product.maxQuantity,
				maxQuantity = product.maxQuantity
			)
		}

		val newQuantity: Int = localQuantity + 1
		val storedSuccess: Boolean = repository.setStoredQuantity(
			id = productId,
			quantity = newQuantity
		)

		// The in-memory update and the tracking run only after the stored write succeeds, so a
		// failed write leaves both untouched.
		if (storedSuccess) {
			repository.updateProductQuantity(
				productId = productId,
				newQuantity = newQuantity
			)
			trackIncrementQuantityEvent(product)
			trackAddToCartEvent(product)
		}

		// Example: stored 2 gives 3 on success, while a failed write reports the unchanged 2.
		return IncrementProductQuantityResultBusinessModel(
			result = storedSuccess,
			index = index,
			quantity = if (storedSuccess) newQuantity else localQuantity,
			maxQuantity = product.maxQuantity
		)
	}

	private suspend fun insertProduct(
		productId: String,
		index: Int
	): IncrementProductQuantityResultBusinessModel {
		val product: FetchedProduct = repository.findProductById(productId)
			?: return IncrementProductQuantityResultBusinessModel(
				result = false,
				index = index,
				quantity = 0,
				maxQuantity = 0
			)

		val insertSuccess: Boolean = repository.persistIncrementedQuantity(productId)
		// Unlike the not-found case, this failure still reports the product's real maximum.
		if (!insertSuccess) {
			return IncrementProductQuantityResultBusinessModel(
				result = false,
				index = index,
				quantity = 0,
				maxQuantity = product.maxQuantity
			)
		}

		// Runs only after the insert succeeded, so the product's quantity is updated only once it
		// has been persisted.
		repository.incrementProductQuantity(productId)
		trackIncrementQuantityEvent(product)
		trackAddToCartEvent(product)

		return IncrementProductQuantityResultBusinessModel(
			result = true,
			index = index,
			quantity = 1,
			maxQuantity = product.maxQuantity
		)
	}

	private suspend fun trackIncrementQuantityEvent(product: FetchedProduct) {
		trackingRepository.trackIncrementQuantityEvent(
			productId = product.id,
			categoryIds = product.categories.map { it.id },
			productTitle = product.name
		)
	}

	private suspend fun trackAddToCartEvent(product: FetchedProduct) {
		trackingRepository.trackPromoAddToCartEvent(
			productId = product.id,
			categoryIds = product.categories.map { it.id },
			productTitle = product.name,
			sourceScreen = SourceScreen.HOME_SCREEN
		)
	}
}
