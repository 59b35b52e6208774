/*
 * Builds the domain Trips record from a TripDTO for trip history. toTrips assembles every field
 * and calls one small map function per nested object. Each of those functions returns null when
 * its part of the DTO is absent. Otherwise it converts the part, either with an injected mapper
 * (details, driver arrival, e-pay) or with a mapper created on the spot. Scalar fields fall back
 * to empty strings, false or zero. The mapper keeps no state beyond its four injected
 * collaborators, so calls do not depend on one another.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.mapper.DriverArrivalMapper
import com.melrivo.vtcservice.core.mapper.EpayMapper
import com.melrivo.vtcservice.core.model.CustomerType
import com.melrivo.vtcservice.core.model.TripDTO
import com.melrivo.vtcservice.core.model.domain.Tip
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper
import com.melrivo.vtcservice.data.mapper.TipMapper

/**
 * The four constructor mappers are the nested converters supplied from outside. The other nested
 * conversions create their own mapper instance on each call.
 */
class TripsMapper(
    val detailsMapper: DetailsMapper,
    val driverArrivalInfoMapper: DriverArrivalMapper,
    val ePayMapper: EpayMapper,
    val tipMapper: TipMapper
) {
    /**
     * Converts the currency label to localized text, or yields null when the DTO has none. A new
     * LocalizedStringMapper is built on each call.
     */
    fun mapCurrencyLabel(apiEntity: TripDTO) =
        apiEntity.currencyLabel?.let { LocalizedStringMapper().toLocalizedString(it) }

    fun mapDiscountRatio(apiEntity: TripDTO) =
        apiEntity.discountRatio?.let { DiscountRatioMapper().toDiscountRatio(it) }

    fun mapDriverProfile(apiEntity: TripDTO) =
        apiEntity.driverProfile?.let { TripHistoryDriverProfileMapper().toTripHistoryDriverProfile(it) }

    fun mapRiderReview(apiEntity: TripDTO) =
        apiEntity.riderReview?.let { RiderReviewMapper().toRiderReview(it) }

    fun mapDestination(apiEntity: TripDTO) =
        apiEntity.destination?.let { TripHistoryAddressMapper().toTripHistoryAddress(it) }

    fun mapDetails(apiEntity: TripDTO) =
        apiEntity.details?.let { detailsMapper.toDetails(it) }

    fun mapDriverArrivalInfo(apiEntity: TripDTO) =
        apiEntity.driverArrivalInfo?.let { driverArrivalInfoMapper.driverArrivalMapperToDomain(it) }

    fun mapEpay(apiEntity: TripDTO) =
        apiEntity.epay?.let { ePayMapper.toEpay(it) }


    /**
     * Pickup goes through TripHistoryAddressFallbackMapper, while destination uses
     * TripHistoryAddressMapper, so the two addresses are converted differently.
     */
    fun mapPickup(apiEntity: TripDTO) =
        apiEntity.pickup?.let { TripHistoryAddressFallbackMapper().toTripHistoryAddress(it) }

    fun mapRiderCancelReason(apiEntity: TripDTO) =
        apiEntity.riderCancelReason?.let { RiderCancelReasonMapper().toRiderCancelReason(it) }

    fun mapSubTripData(apiEntity: TripDTO) =
        apiEntity.subTripData?.let { SubTripDataMapper().toSubTripData(it) }

    /**
     * Throws IllegalStateException when id is null; every other field tolerates absence. Category
     * is B2C when businessType is null or empty and B2B otherwise, so "" gives B2C and "corp"
     * gives B2B. A missing tip becomes Tip.none(). Boost becomes 0f when either the boost object
     * or its amount is null.
     */
    fun toTrips(apiEntity: TripDTO) = Trips(
        id = apiEntity.id ?: error("Id can not be null"),
        details = mapDetails(apiEntity),
        subTripData = mapSubTripData(apiEntity),
        pickup = mapPickup(apiEntity),
        destination = mapDestination(apiEntity),
        driverArrivalInfo = mapDriverArrivalInfo(apiEntity),
        riderCancelReason = mapRiderCancelReason(apiEntity),
        epay = mapEpay(apiEntity),
        country = apiEntity.country.orEmpty(),
        isBooked = apiEntity.isBooked ?: false,
        service = apiEntity.service.orEmpty(),
        serviceType = apiEntity.servicetype.orEmpty(),
        subscriber = apiEntity.subscriber ?: false,
        status = apiEntity.status.orEmpty(),
        baseCost = apiEntity.baseCost ?: 0.0f,
        currency = apiEntity.currency.orEmpty(),
        isUsedCoupon = apiEntity.isUsedCoupon ?: false,
        polyline = apiEntity.polyline.orEmpty(),
        category = if (apiEntity.businessType.isNullOrEmpty()) CustomerType.B2C else CustomerType.B2B,
        rider = apiEntity.rider.orEmpty(),
        bookedFor = apiEntity.bookedFor.orEmpty(),
        confirmedDate = apiEntity.confirmedDate.orEmpty(),
        estimatedEta = apiEntity.estimatedEta ?: 0.0f,
        estimatedCost = apiEntity.estimatedCost ?: 0.0f,
        originalCost = apiEntity.originalCost ?: 0.0f,
        estimatedDistance = apiEntity.estimatedDistance ?: 0.0f,
        discount = apiEntity.discount ?: 0.0f,
        discountRatio = mapDiscountRatio(apiEntity),
        coupon = apiEntity.coupon.orEmpty(),
        requestedAt = apiEntity.requestedAt.orEmpty(),
        createdAt = apiEntity.createdAt.orEmpty(),
        updatedAt = apiEntity.updatedAt.orEmpty(),
        tripUid = apiEntity.tripUid.orEmpty(),
        driver = apiEntity.driver.orEmpty(),
        driverProfile = mapDriverProfile(apiEntity),
        startedAt = apiEntity.startedAt.orEmpty(),
        riderReview = mapRiderReview(apiEntity),
        tip = apiEntity.tip?.let { tipMapper.toDomain(it) } ?: Tip.none(),
        boost = apiEntity.boost?.amount ?: 0f,
        estimatedCostWithTip = apiEntity.estimatedCostWithTip ?: 0f,
        estimatedCostWithBoost = apiEntity.estimatedCostWithBoost ?: 0f,
        currencyLabel = mapCurrencyLabel(apiEntity),
        sendEmailInvoice = apiEntity.sendEmailInvoice ?: false
    )
}
