/*
 * Returns the repository's activity flow unchanged; its emitted values may be null.
 */
package com.melrivo.home.domain.usecase

import com.melrivo.home.data.remote.model.ActivityDTO
import com.melrivo.home.domain.repository.HomeContentRepository
import kotlinx.coroutines.flow.Flow

class ObserveHomeUseCase(
    private val repository: HomeContentRepository
) {
    operator fun invoke(): Flow<ActivityDTO?> =
        repository.getActivity()

}
