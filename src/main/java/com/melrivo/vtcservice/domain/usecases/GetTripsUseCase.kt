/*
 * Returns the scope repository's flow of NamedId lists wrapped in DataState unchanged, without
 * mapping or filtering.
 */
package com.melrivo.vtcservice.domain.usecases

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.NamedId
import com.melrivo.vtcservice.domain.repository.ScopeRepository
import kotlinx.coroutines.flow.Flow

internal class GetTripsUseCase(private val repository: ScopeRepository) {
    operator fun invoke(): Flow<DataState<List<NamedId>>> = repository.getScopes()
}
