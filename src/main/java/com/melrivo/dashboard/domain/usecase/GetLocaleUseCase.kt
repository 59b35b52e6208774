package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.HomeRepository

/**
 * Suspends on the repository and returns the user's phone, which may be null.
 */
internal class GetLocaleUseCase(private val repository: HomeRepository) {
    suspend operator fun invoke(): String? {
        return repository.getUserPhone()
    }
}
