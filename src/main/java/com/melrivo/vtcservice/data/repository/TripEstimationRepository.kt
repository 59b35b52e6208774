/*
 * Turns trip-estimation parameters into one of two network request shapes, business (B2B) or
 * consumer, and exposes the call as a cold Flow of DataState. getTripEstimation picks the branch
 * and builds the request. A private builder for each branch wraps the service call so that Loading
 * is emitted first, and the response is then passed to handle with the shared error and exception
 * mappers. Everything upstream of flowOn, including the Loading emission, runs on ioDispatcher,
 * which defaults to Dispatchers.IO.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.ServiceEstimateMapper
import com.melrivo.vtcservice.data.network.TripEstimationService
import com.melrivo.vtcservice.data.network.model.estimation.B2BTripEstimationRequest
import com.melrivo.vtcservice.data.network.model.estimation.B2CTripEstimationRequest
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripEstimationParams
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation
import com.melrivo.vtcservice.domain.repository.EstimationRepository
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class TripEstimationRepositoryImpl2(
  private val tripEstimationService: TripEstimationService,
  private val tripEstimationMapper: ServiceEstimateMapper,
  private val locationMapper: LocationMapper,
  private val errorResponseMapper: ApiErrorMapper,
  private val exceptionMapper: ExceptionMapper,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
): EstimationRepository {

  override fun getTripEstimation(requestPrams: TripEstimationParams): Flow<DataState<TripEstimation>> {
    Timber.d("tripEstimationRequest: $requestPrams")

    // Only TripCategory.B2B takes the business branch, and every other category is sent as a
    // consumer request. That request carries no category or businessId but adds coupon, seat,
    // payment and boost fields.
    if (requestPrams.tripCategory == TripCategory.B2B) {
      // A null pickup, destination or stop list stays null, while a present stop list is mapped
      // one element at a time and copied into an ArrayList.
      val b2BTripEstimationRequest = B2BTripEstimationRequest(
        pickup = requestPrams.pickup?.let { locationMapper.toLocationEntity(it) },
        destination = requestPrams.destination?.let { locationMapper.toLocationEntity(it) },
        intermediateStops = requestPrams.intermediateStops?.map { locationMapper.toLocationEntity(it)} ?.let { ArrayList(it) },
        serviceId = requestPrams.serviceId,
        serviceTypeId = requestPrams.serviceTypeId,
        tripCategory = requestPrams.tripCategory.toString(),
        bookingTime = requestPrams.bookingTime,
        businessId = requestPrams.businessId,
      )
      // Nothing is sent here, because the returned flow is cold: the service call happens only
      // when a collector starts it, and it is repeated on each new collection.
      return getB2BTripEstimation(b2BTripEstimationRequest)
    } else {
      val b2CTripEstimationRequest = B2CTripEstimationRequest(
        pickup = requestPrams.pickup?.let { locationMapper.toLocationEntity(it) },
        destination = requestPrams.destination?.let { locationMapper.toLocationEntity(it) },
        intermediateStops = requestPrams.intermediateStops?.map { locationMapper.toLocationEntity(it)} ?.let { ArrayList(it) },
        serviceId = requestPrams.serviceId,
        serviceTypeId = requestPrams.serviceTypeId,
        coupon = requestPrams.coupon,
        bookingTime = requestPrams.bookingTime,
        nbrePlaces = requestPrams.nbOfSeats,
        paymentMethodCode = requestPrams.paymentMethodCode,
        paymentMethodId = requestPrams.paymentMethodId,

        boostAmount = requestPrams.boost.amount,
      )
      return getB2CTripEstimation(b2CTripEstimationRequest)
    }
  }

  private fun getB2BTripEstimation(request: B2BTripEstimationRequest): Flow<DataState<TripEstimation>> =
    flow {
      // This call runs on ioDispatcher because the flowOn below applies to this block.
      val response = tripEstimationService.getB2BTripEstimation(request)
      // the result is emitted into this FlowCollector by handle
      response.handle(
        this,
        errorResponseMapper,
        exceptionMapper,
        dataMapper = { tripEstimationMapper.toDomain(it) }
      )
    }.onStart {
      // onStart runs before the flow block, so collectors see Loading before any result or error
      // state.
      emit(DataState.Loading)
    }.flowOn(ioDispatcher).wrapEspressoIdlingResource()

  /**
   * Same pipeline as getB2BTripEstimation, differing only in the request type and the service
   * method called.
   */
  private fun getB2CTripEstimation(request: B2CTripEstimationRequest): Flow<DataState<TripEstimation>> =
    flow {
      val response = tripEstimationService.getB2CTripEstimation(request)
      // the result is emitted into this FlowCollector by handle
      response.handle(
        this,
        errorResponseMapper,
        exceptionMapper,
        dataMapper = { tripEstimationMapper.toDomain(it) }
      )
    }.onStart {
      emit(DataState.Loading)
    }.flowOn(ioDispatcher).wrapEspressoIdlingResource()
}
