package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.calculateCategoryPositionUseCase

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.CategoryPositionRange
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryBusinessModel
import com.melrivo.darkstore.repositories.subCategoryProducts.SubCategoryProductsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min

class CalculateCategoryPositionUseCase(
    private val subCategoryProductsRepository: SubCategoryProductsRepository,
) {
    private val categoryPositions = arrayListOf<CategoryPositionRange>()
    private var currentPosition = 0

    /**
     * Calculates the position range of each sub category for a given list.
     * @param list the list of sub-categories for which the ranges are to be calculated.
     */
    private fun calculatePositions(list: List<SubCategoryBusinessModel>?) {
        categoryPositions.clear()
        // Each sub category occupies one header row followed by its products.
        var start = 0
        list?.forEach { element ->
            categoryPositions.add(
                CategoryPositionRange(
                    start,
                    element.productList.size
                )
            )
            // Also skip the header row. For example, sizes 2 and 3 give ranges (0, 2) and (3, 3):
            // header at 0, products at 1–2, next header at 3.
            start += element.productList.size + 1
        }
    }

    /**
     * Gets the position in the categories list that corresponds to the given product position.
     * @param position is the position of the product in the list used as the adapter.
     * @param onPositionChanged called with the calculated position.
     */
    suspend fun getPositionInCategoriesList(position: Int, onPositionChanged: (Int) -> Unit) {
        // The callback runs on the Default dispatcher, not on the caller's thread.
        withContext(Dispatchers.Default) {
            // Ranges are built lazily from the cached sub categories and then reused; a null list
            // leaves them empty, so they are rebuilt on the next call.
            if (categoryPositions.isEmpty())
                calculatePositions(subCategoryProductsRepository.getCachedSubCategories()?.subCategories)
            // Bounds are inclusive: a range covers its header at start and its products up to
            // start + size. A position outside every range never calls the callback.
            categoryPositions.indexOfFirst { position <= it.start + it.size && it.start <= position }
                .also { positionIndex ->
                    if (positionIndex != -1) {
                        currentPosition = categoryPositions[positionIndex].start
                        onPositionChanged(positionIndex)
                    }
                }
        }
    }

    /**
     * Gets the position in the products list that corresponds to the given category position.
     * @param position is the position of the category in the list used as the adapter.
     * @param onPositionChanged called with the calculated position.
     */
    suspend fun getPositionInProductsList(position: Int, onPositionChanged: (Int) -> Unit) {
        withContext(Dispatchers.Default) {
            if (categoryPositions.isEmpty())
                calculatePositions(subCategoryProductsRepository.getCachedSubCategories()?.subCategories)
            when (position) {
                // Index 0 goes straight to the top and leaves currentPosition unchanged.
                0 -> onPositionChanged(0)
                else -> {
                    when {
                        // When moving forward, the target is the first product after the header,
                        // and min keeps an empty sub category on its header. When moving back, the
                        // target is the header itself.
                        categoryPositions[position].start > currentPosition -> {
                            onPositionChanged(
                                categoryPositions[position].start + min(
                                    1,
                                    categoryPositions[position].size
                                )
                            )
                        }

                        else -> onPositionChanged(categoryPositions[position].start)
                    }
                    currentPosition = categoryPositions[position].start
                }
            }

        }
    }
}
