package com.melrivo.vtcservice.data.mapper

import com.melrivo.triphistory.mapper.DiscountMapper
import com.melrivo.triphistory.mapper.TaxMapper
import com.melrivo.vtcservice.core.mapper.CouponMapper
import com.melrivo.vtcservice.core.model.Estimations2
import com.melrivo.vtcservice.core.model.domain.Estimations
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.core.model.domain.Tip

class EstimationMapper(
    private val discountMapper: DiscountMapper,
    private val couponMapper: CouponMapper,
    private val taxMapper: TaxMapper,
    private val localizedStringMapper: LocalizedStringMapper,
    private val tipMapper: TipMapper,
) {

    /**
     * Extracts and maps the currency label from [Estimations2] entity.
     *
     * Priority order:
     * 1. Returns the localized currency using [LocalizedStringMapper]
     *    if [currencyLocalized] is available.
     * 2. Otherwise, falls back to a plain string built from [currency].
     * 3. If both are null, returns [LocalizedString.EMPTY].
     *
     * @param entity The [Estimations2] data entity containing currency information.
     * @return A domain [LocalizedString] representing the currency label.
     */
    fun currencyLabel(entity: Estimations2?): LocalizedString =
        entity?.currencyLocalized?.let(localizedStringMapper::toLocalizedString)
            ?: entity?.currency?.let { LocalizedString.fromString(it) }
            ?: LocalizedString.EMPTY

    /**
     * Maps [Estimations2] from the entity layer to the domain layer.
     *
     * Performs:
     * - Copying all numeric cost values with safe defaults
     * - Mapping nested objects (discount, coupon, taxes, tip) using respective mappers
     * - Resolving currency label
     * - Handling nullability safely
     *
     * @param entity The [Estimations2] data entity.
     * @return The mapped domain [Estimations] model.
     */
    fun toEstimations(entity: Estimations2?): Estimations = Estimations(
        originalEstimatedCost = entity?.originalEstimatedCost ?: 0f,
        estimatedCost = entity?.estimatedCost ?: 0f,
        baseCost = entity?.baseCost ?: 0f,
        estimatedCostWithoutTip = entity?.estimatedCostWithBoost ?: entity?.estimatedCost ?: 0f,
        discountedCost = entity?.discountedCost ?: 0f,
        couponDiscount = entity?.couponDiscount?.let(discountMapper::toDiscount),
        autoReductionDiscount = entity?.autoReductionDiscount?.let(discountMapper::toDiscount),
        coupon = entity?.coupon?.let(couponMapper::couponMapperToDomain),
        taxes = entity?.taxes?.map(taxMapper::toTax),
        currency = currencyLabel(entity),
        showAppliedReduction = entity?.showAppliedReduction,
        tip = entity?.tip?.let(tipMapper::toDomain) ?: Tip.none(),
        hidePrice = entity == null,
        boost = entity?.boost?.amount ?: 0f
    )
}
