package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.NamedId
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for fetching scope information.
 *
 * This interface abstracts the data source for scopes and returns a Flow
 * to observe the data stream.
 */
interface ScopeRepository {

    /**
     * Fetches a list of scopes from the data source.
     *
     * @return A [Flow] emitting a [DataState] containing a list of [NamedId]
     *         objects.
     */
    fun getScopes(): Flow<DataState<List<NamedId>>>
}
