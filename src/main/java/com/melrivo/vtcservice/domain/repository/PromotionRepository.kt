package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.PredefinedCommentsData
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for predefined comments.
 *
 * This interface defines the contract for accessing predefined comments for a
 * specific country. It follows the repository pattern to abstract the data source
 * from the business logic.
 */
interface PromotionRepository {

    /**
     * Fetches predefined comments for a specific country.
     *
     * The result is wrapped in a [DataState].
     *
     * @param country The country for which to fetch the comments.
     * @return A [Flow] that emits the [DataState] containing the [PredefinedCommentsData].
     */
    fun getPredefinedComments(country: String): Flow<DataState<PredefinedCommentsData>>
}
