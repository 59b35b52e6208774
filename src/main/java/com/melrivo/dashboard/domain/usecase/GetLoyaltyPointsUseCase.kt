package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.HomeRepository
import com.melrivo.dashboard.presentation.gameball.model.PointsParams

internal class GetLoyaltyPointsUseCase(private val repository: HomeRepository) {
    /**
     * Passes premium, fidelity and points values from PointsParams straight to the repository
     * balance call.
     */
    suspend operator fun invoke(args: PointsParams): Int = repository.getLoyaltyPointsBalance(
        isPremium = args.isPremium,
        isFidelityActivated = args.isFidelityActivated,
        points = args.points
    )
}
