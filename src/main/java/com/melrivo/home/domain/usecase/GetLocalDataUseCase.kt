/*
 * Suspends to read the wallet balance from the repository, passing on null when the repository
 * gives none.
 */
package com.melrivo.home.domain.usecase

import com.melrivo.home.data.local.model.Balance
import com.melrivo.home.domain.repository.HomeContentRepository

class GetLocalDataUseCase(private val repository: HomeContentRepository) {
    suspend operator fun invoke() : Balance? = repository.fetchWalletBalance()
}
