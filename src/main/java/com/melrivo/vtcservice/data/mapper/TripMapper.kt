/*
 * Builds the domain ActiveTrip from an ActiveTripResponse. mapTrip reads the nested trip object
 * and hands the pickup, destination, driver, arrival, sub-trip, e-pay, estimation and rider parts
 * to the injected mappers. It looks up the service icon file through VtcDataHandler and fills
 * missing scalars with an empty string, zero or UNKNOWN. mapStops turns the same response into the
 * ordered route list, and mapPaymentMethod turns the e-pay method code into a PaymentMethod2.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.triphistory.mapper.SubTripDataMapper
import com.melrivo.vtcservice.core.enums.TripState
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.enums.TripType
import com.melrivo.vtcservice.core.mapper.DriverArrivalMapper
import com.melrivo.vtcservice.core.mapper.EpayMapper
import com.melrivo.vtcservice.core.mapper.StopMapper
import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.data.network.model.ActiveTripResponse
import com.melrivo.vtcservice.domain.model.ActiveTrip
import com.melrivo.vtcservice.domain.model.Rider
import com.melrivo.vtcservice.domain.model.PaymentMethod2

class TripMapper(
    private val stopMapper: StopMapper,
    private val driverProfileMapper: DriverProfileMapper,
    private val localizedStringMapper: LocalizedStringMapper,
    private val vtcDataHandler: VtcDataHandler,
    private val driverArrivalInfoMapper: DriverArrivalMapper,
    private val subTripDataMapper: SubTripDataMapper,
    private val ePayMapper: EpayMapper,
    private val estimationsMapper: EstimationMapper,
    private val riderMapper: RiderMapper,
) {

    /**
     * Returns null when the response or its trip is missing; otherwise it always returns an
     * ActiveTrip.
     */
    fun mapTrip(entity: ActiveTripResponse?): ActiveTrip? {
        val tripEntity = entity?.trip ?: return null
        // entity cannot be null here because of the early return above.
        val stops = entity.mapStops()
        val driverInfo = driverProfileMapper.toDomain(tripEntity.driverProfile)
        val service = tripEntity.details?.service
        val label = service?.label?.let(localizedStringMapper::toLocalizedString) ?: LocalizedString.EMPTY
        // The icon is null when the handler finds no icon file for the service id.
        val image = vtcDataHandler.getServiceIconFile(service?.id.orEmpty())?.file
        // Missing service or type ids become empty strings, and a missing waiting price or free
        // time becomes zero.
        val serviceInfo = ActiveTrip.ServiceInfo(
            serviceId = service?.id ?: "",
            serviceTypeId = tripEntity.details?.serviceType?.id ?: "",
            label = label,
            icon = image,
            estimations = estimationsMapper.toEstimations(tripEntity.details?.serviceType?.estimations),
            waitingTimePrice = tripEntity.serviceConfig?.price ?: 0f,
            waitingTime = tripEntity.serviceConfig?.freeTime ?: 0
        )

        // isTripB2B is true whenever a business object is present. rider is a guest rider only
        // when isRequestedForGuest is exactly true, so null or false gives Rider.Me.
        return ActiveTrip(
            tripId = tripEntity.tripID ?: "",
            pickup = stopMapper.stopMapperToDomain(tripEntity.pickup),
            destination = stopMapper.stopMapperToDomain(tripEntity.destination),
            driverArrivalInfo = driverArrivalInfoMapper.driverArrivalMapperToDomain(tripEntity.driverArrivalInfo),
            riderCancelReason = tripEntity.riderCancelReason?.comment.orEmpty(),
            status = tripEntity.status ?: TripStatus.UNKNOWN,
            progressStatus = tripEntity.progressStatus ?: TripStatus.UNKNOWN,
            route = stops,
            driverProfile = driverInfo,
            serviceInfo = serviceInfo,
            boostAmount = tripEntity.boost?.amount ?: 0f,
            polyline = tripEntity.polyline ?: "",
            country = tripEntity.country ?: "",
            updatedAt = tripEntity.updatedAt.orEmpty(),
            isTripB2B = tripEntity.business != null,
            subTripData = subTripDataMapper.toSubTripData(tripEntity.subTripData),
            ePay = ePayMapper.toEpay(tripEntity.epay),
            estimatedCost = tripEntity.estimatedCost ?: 0f,
            estimatedCostWithBoost = tripEntity.estimatedCostWithBoost ?: 0f,
            currencyLabel = tripEntity.currencyLabel?.let(localizedStringMapper::toLocalizedString) ?: LocalizedString.EMPTY,
            paymentMethod = mapPaymentMethod(tripEntity.epay?.method),
            estimatedEta = tripEntity.estimatedEta ?: 0.0,
            rider = if (tripEntity.isRequestedForGuest == true) riderMapper.toRider(tripEntity.riderProfile) else Rider.Me
        )
    }

    /**
     * Matching is exact and case-sensitive: "CASH" gives CashPayment, null gives
     * UnselectedPayment, and any other code, such as "cash", is kept inside EPayment.
     */
    fun mapPaymentMethod(code: String?): PaymentMethod2 {
        return when(code){
            "CASH" -> PaymentMethod2.CashPayment
            null -> PaymentMethod2.UnselectedPayment
            else -> PaymentMethod2.EPayment(code)
        }
    }

    /**
     * Declared as a member extension, so it can be called only where a TripMapper is in receiver
     * scope. The order is pickup, then intermediate stops, then destination; a missing pickup or
     * destination is simply left out.
     */
    fun ActiveTripResponse?.mapStops(): List<Route> {
        val tripDetail = this?.trip ?: return emptyList()
        val remaining = mutableListOf<Route>()
        tripDetail.pickup?.let {
            remaining.add(Route(stopMapper.stopMapperToDomain(it).formattedAddress,
                tripType = TripType.PICK_UP
            )
            )
        }
        // For n stopsData entries the loop visits indices 0 to n-2. With 3 entries it adds two
        // STOP routes, and with 0, 1 or null entries it adds none; entries without a formatted
        // address are skipped.
        val subTripsData = tripDetail.subTripData
        // The last sub-trip ends at the destination, which is added separately below
        (0..<(subTripsData?.stopsData?.size ?: 0) - 1).forEach { it ->
            subTripsData?.stopsData?.get(it)?.destination?.formattedAddress?.let { placeStrAddress ->
                remaining.add(
                    Route(
                        locationName = placeStrAddress,
                        tripType = TripType.STOP
                    ),
                )
            }
        }
        tripDetail.destination?.let {
            remaining.add(
                Route(
                    locationName = stopMapper.stopMapperToDomain(it).formattedAddress,
                    tripType = TripType.DESTINATION
                ),
            )
        }
        return remaining
    }
}
