package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.model.Discount2

class ActiveTripFareUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
) {

    /**
     * A missing trip or a boost of zero or less yields Discount2.None. For example, boostAmount 2.5
     * gives Applied(2.5, currencyLabel).
     */
    operator fun invoke(): Discount2 {
        val amount = activeTripStateHolder.trip?.boostAmount ?: 0F
        val label = activeTripStateHolder.trip?.currencyLabel ?: LocalizedString.EMPTY
        return if (amount > 0) Discount2.Applied(amount, label) else Discount2.None
    }
}
