/*
 * Reports whether offers or promos exist at a coordinate by passing it straight to OffersRepo and
 * returning that Result unchanged.
 */
package com.melrivo.express_offers.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.melrivo.express_offers.repo.OffersRepo

@StabilityInferred(parameters = 0) public class HasAvailableOffersUseCase(
    private val offersRepository: OffersRepo,
) {
    public suspend operator fun invoke(latitude: Float, longitude: Float): Result<Boolean> =
        offersRepository.hasAvailableOffersAndPromos(latitude, longitude)
}
