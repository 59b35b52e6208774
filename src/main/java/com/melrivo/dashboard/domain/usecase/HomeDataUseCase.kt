package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.HomeRepository
import kotlinx.coroutines.flow.Flow

/**
 * Passes through the repository's stream of the user's first name unchanged.
 */
internal class HomeDataUseCase(private val repository: HomeRepository) {
    operator fun invoke(): Flow<String> {
        return repository.observeUserFirstName()
    }
}
