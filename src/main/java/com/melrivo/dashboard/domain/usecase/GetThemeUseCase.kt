package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.HomeRepository

/**
 * Suspends on the repository and returns the user id, which may be null.
 */
internal class GetThemeUseCase(private val repository: HomeRepository) {
    suspend operator fun invoke(): String? {
        return repository.getUserId()
    }
}
