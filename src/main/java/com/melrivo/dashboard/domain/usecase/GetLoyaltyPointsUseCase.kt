package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.HomeRepository
import com.melrivo.dashboard.presentation.gameball.model.PointsParams

internal class GetLoyaltyPointsUseCase(private val repository: HomeRepository) {
    /**
     * Passes the Gameball keys and player id from PointsParams straight to the repository
     * balance call.
     */
    suspend operator fun invoke(args: PointsParams): Int? = repository.getLoyaltyPointsBalance(
        apiKey = args.apiKey,
        secretKey = args.secretKey,
        playerID = args.playerID
    )
}
