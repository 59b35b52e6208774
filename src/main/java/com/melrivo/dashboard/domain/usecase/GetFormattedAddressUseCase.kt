package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.model.Address2
import com.melrivo.dashboard.domain.model.Result
import com.melrivo.dashboard.domain.repository.HomeRepository
import kotlinx.coroutines.flow.Flow

/**
 * Hands the repository's place-address flow through unchanged, without collecting it here.
 */
internal class GetFormattedAddressUseCase(private val repository: HomeRepository) {
    /**
     * Each Result-wrapped Address2 emitted by the repository reaches the caller as is.
     */
    operator fun invoke(): Flow<Result<Address2>> {
        return repository.getPlaceAddress()
    }
}
