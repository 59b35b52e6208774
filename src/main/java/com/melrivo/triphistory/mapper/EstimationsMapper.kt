/*
 * Converts API fare estimations into the domain Estimations: missing cost figures become 0f and
 * currency becomes empty, while discount and coupon go through their own mappers only when present
 * and are otherwise null.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.model.Estimations
import com.melrivo.core.model.EstimationsDTO
import com.melrivo.triphistory.util.getTaxes

class EstimationsMapper : DomainMapper<EstimationsDTO, Estimations> {
    override fun mapToDomain(apiEntity: EstimationsDTO): Estimations {
        // Absent taxes become an empty list, and showAppliedReduction is copied with no default.
        return Estimations(
            originalEstimatedCost = apiEntity.originalEstimatedCost ?: 0f,
            estimatedCost = apiEntity.estimatedCost ?: 0f,
            baseCost = apiEntity.baseCost ?: 0f,
            discountedCost = apiEntity.discountedCost ?: 0f,
            discount = apiEntity.discount?.let { DiscountMapper().mapToDomain(it) },
            coupon = apiEntity.coupon?.let { CouponMapper().mapToDomain(it) },
            taxes = apiEntity.taxes?.let { getTaxes(it) } ?: emptyList(),
            currency = apiEntity.currency.orEmpty(),
            showAppliedReduction = apiEntity.showAppliedReduction
        )
    }
}
