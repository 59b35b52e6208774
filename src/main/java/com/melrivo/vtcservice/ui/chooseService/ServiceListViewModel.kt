/*
 * Turns trip estimation results into the list of services for one service family, and keeps the
 * selection flags in that list in step with the current estimation params. The init block starts
 * two flow collectors on viewModelScope. The first rebuilds the list on each result, showing an
 * empty list while loading and remembering the previous one. The second marks the selected service
 * and type whenever the params change. Click handlers call the selection use case, then send
 * analytics and a refresh through the request-trip event bus.
 */
package com.melrivo.vtcservice.ui.chooseService

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.utils.update
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.estimation.BookingRange
import com.melrivo.vtcservice.domain.model.estimation.BookingType
import com.melrivo.vtcservice.domain.model.estimation.Service
import com.melrivo.vtcservice.domain.model.estimation.ServiceType
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationResultFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationStateFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HasTripErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SelectServiceAndTypeUseCase
import com.melrivo.vtcservice.ui.chooseService.ServiceTypeItemUI.PriceLabel
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.requestTrip.RequestTripEventBus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ServiceListViewModel(
  private val analyticsProcessor: AnalyticsProcessor,
  private val savedStateHandle: Bundle,
  private val selectServiceAndTypeUseCase: SelectServiceAndTypeUseCase,
  private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
  private val isTripCategoryB2BUseCase: IsTripCategoryB2BUseCase,
  private val observeTripEstimationUseCase: GetTripEstimationResultFlowUseCase,
  private val observeTripEstimationParamsUseCase: GetTripEstimationStateFlowUseCase,
  private val isTripRequestBookForSomeoneElseUseCase: HasTripErrorUseCase,
) : BaseViewModel2() {

  /**
   * Construction throws IllegalStateException if the bundle has no "familyservices" string.
   * buildServiceListFrom uses this id to pick exactly one family out of each estimation.
   */
  val familyServiceId: String = checkNotNull(savedStateHandle.getString("familyservices"))

  private val requestTripHandler by inject<RequestTripEventBus>()

  private val servicesMutable = MutableLiveData<List<ServiceItemUI>>()
  /**
   * Keeps the last non-empty list while a Loading state has replaced services with an empty list.
   * isServiceTypeSelected reads it so type choices made before a reload carry over into the
   * rebuilt list.
   */
  private var servicesBeforeLoading: List<ServiceItemUI>? = null
  val services: LiveData<List<ServiceItemUI>>
    get() = servicesMutable

  private val selectedServiceMutable = MutableLiveData<ConsumableEvent<ServiceSelection>>()
  val selectedService: LiveData<ConsumableEvent<ServiceSelection>>
    get() = selectedServiceMutable

  /**
   * The state flow is converted only on first access, and it is collected within viewModelScope's
   * context.
   */
  val requestTripData by lazy { requestTripHandler.stateFlow.asLiveData(viewModelScope.coroutineContext) }

  private val messageEventsMutable = MutableLiveData<ConsumableEvent<Unit>>()
  val messageEvents: LiveData<ConsumableEvent<Unit>>
    get() = messageEventsMutable

  init {
    observeTripEstimation()
    observeTripEstimationParams()
  }

  fun getTripEstimationParams() = getTripEstimationParamsUseCase.getTripEstimationParams()
  private fun hasBookingTime(): Boolean = getTripEstimationParams().bookingTime != null

  /**
   * Forwards the measured height of the collapsed list to the request-trip bus.
   */
  fun handleCollapsedListHeightCalculated(height: Int) {
    viewModelScope.launch { requestTripHandler.emitHeight(height) }
  }

  fun handleServiceClicked(serviceId: String) {
    viewModelScope.launch {
      // If the clicked service has a type with a hidden price and the use case reports an error,
      // only a message event is posted and nothing is selected. Analytics and the refresh below
      // run in both branches.
      if (hasSelectedType(serviceId) && isTripRequestBookForSomeoneElseUseCase.hasError()) {
        messageEventsMutable.value = ConsumableEvent(Unit)
      } else {
        // The preferred type comes from the list currently shown. While loading, that list is
        // empty, so the id is null and no selection call is made.
        val serviceTypeId = getServiceName(serviceId)
        if (serviceTypeId != null) {
          selectServiceAndTypeUseCase(
            serviceId = serviceId,
            serviceTypeId = serviceTypeId
          )
        }
      }
      analyticsProcessor.sendAnalyticEventServiceSelection()
      requestTripHandler.emitRefresh()
    }
  }

  fun selectService(serviceId: String, serviceTypeId: String) {
    // The ConsumableEvent wrapper lets the observer act on each selection once.
    selectedServiceMutable.value = ConsumableEvent(ServiceSelection(serviceId, serviceTypeId))
  }

  /**
   * Returns false when the list is null or has no service with this id.
   */
  fun hasSelectedType(serviceId: String): Boolean =
    services.value?.firstOrNull { it.serviceId == serviceId }?.serviceTypes?.any { it.priceLabel == PriceLabel.PriceHidden }
      ?: false

  private fun observeTripEstimation() {
    observeTripEstimationUseCase.getTripEstimationResultFlow()
      .transform { result ->
        when (result) {
          is DataState.Loading -> {
            // Only a non-empty list is saved. Two Loading states in a row therefore don't
            // overwrite the saved list with the empty list the first one emitted.
            if (!servicesMutable.value.isNullOrEmpty()) servicesBeforeLoading = servicesMutable.value
            emit(emptyList())
          }
          is DataState.Success -> {
            // The list must be built before servicesBeforeLoading is cleared, because
            // isServiceTypeSelected reads it during the build. States other than Loading and
            // Success emit nothing, so the current list stays.
            emit(buildServiceListFrom(result.data))
            servicesBeforeLoading = null
          }
          else -> Unit
        }
      }
      .onEach { servicesMutable.value = it }
      .launchIn(viewModelScope)
  }

  private fun observeTripEstimationParams() {
    observeTripEstimationParamsUseCase.getTripEstimationStateFlow()
      .filterNotNull()
      .filter { it.serviceId != null }
      .onEach { params ->
        servicesMutable.update { list ->
          list.map { service ->
            if (service.serviceId == params.serviceId) {
              // In the matching service, only the type whose id equals params.serviceTypeId is
              // flagged. Other services lose their own flag but keep their types' flags.
              service.copy(
                isSelected = true,
                serviceTypes = service.serviceTypes.map { type ->
                  type.copy(isSelected = type.serviceTypeId == params.serviceTypeId)
                }
              )
            } else {
              service.copy(isSelected = false)
            }
          }
        }
      }
      .launchIn(viewModelScope)
  }

  /**
   * Unlike handleServiceClicked, this sends no analytics and no refresh.
   */
  fun selectServiceType(serviceTypeId: String, serviceId: String) {
    viewModelScope.launch {
      selectServiceAndTypeUseCase(serviceId = serviceId, serviceTypeId = serviceTypeId)
    }
  }

  fun isServiceTypeSelected(serviceTypeId: String, service: Service): Boolean {
    // For the service named in the params, the answer comes from the params. For any other service
    // it comes from the saved pre-loading list, or else the current one, and it is false if the
    // type isn't found.
    return when (service.id) {
      getTripEstimationParams().serviceId -> getTripEstimationParams().serviceTypeId == serviceTypeId
      else ->
        (servicesBeforeLoading ?: services.value)
          ?.firstOrNull { it.serviceId == service.id }
          ?.serviceTypes
          ?.firstOrNull { it.serviceTypeId == serviceTypeId }
          ?.isSelected == true
    }
  }

  private fun buildServiceListFrom(tripEstimation: TripEstimation): List<ServiceItemUI> {
    // If the estimation has no family with familyServiceId, the result is an empty list.
    return tripEstimation.serviceFamilies
      .firstOrNull { it.id == familyServiceId }
      ?.services
      ?.map { service ->
        ServiceItemUI(
          serviceId = service.id,
          title = service.title,
          subIcons = service.subicons,
          icon = service.serviceIcon,
          isSelected = getTripEstimationParams().serviceId == service.id,
          serviceTypes = buildServiceTypes(service),
        )
      }
      .orEmpty()
  }

  fun getServiceName(serviceId: String): String? {
    return services.value?.firstOrNull { it.serviceId == serviceId }?.getPreferredServiceTypeId()
  }

  private fun computePrice(
    serviceType: ServiceType,
    serviceBookingRange: BookingRange,
  ): PriceLabel {
    val estimations = serviceType.estimations
    val estimatedCostWithoutTip = estimations.estimatedCostWithoutTip
    val isCouponValid = estimations.coupon?.isValid == true
    val showDiscount = isCouponValid || estimations.showAppliedReduction == true
    // The params are read here once, but hasBookingTime reads them again on each call.
    val bookingTime = getTripEstimationParams().bookingTime

    return when {
      // A cost of exactly -1f is handled by booking type. For example, a BookingOnly type with no
      // booking time gives PriceHidden, and a RealTimeOnly type with a booking time gives
      // PriceEmpty. Every other case gives PriceLoading.
      estimatedCostWithoutTip == -1f -> {
        when {
          serviceType.serviceTypeVariants == BookingType.BookingOnly && !hasBookingTime() ->
            PriceLabel.PriceHidden

          serviceType.serviceTypeVariants == BookingType.RealTimeOnly && hasBookingTime() ->
            PriceLabel.PriceEmpty

          else -> PriceLabel.PriceLoading
        }
      }

      // A booking time outside the service's range gives PriceLoading. This check comes before
      // hidePrice and the zero-cost check.
      bookingTime != null && !serviceBookingRange.isInRange(bookingTime) -> {
        PriceLabel.PriceLoading
      }

      estimations.hidePrice -> PriceLabel.PriceNotShown
      // Branch order sets priority. hidePrice wins over a zero cost, and B2B trips show the normal
      // price even when a coupon is valid.
      estimatedCostWithoutTip == 0f -> PriceLabel.PriceUnavailable
      isTripCategoryB2BUseCase.isB2B() -> PriceLabel.NormalPrice(
        estimatedPrice = estimations.estimatedCost,
        currency = estimations.currency,
        boostAmount = estimations.boost,
      )

      // A discount is shown when the coupon is valid or showAppliedReduction is true. A null in
      // either counts as false.
      showDiscount -> {
        PriceLabel.DiscountedPrice(
          strikeThroughPrice = estimations.originalEstimatedCost,
          estimatedPrice = estimations.estimatedCost,
          currency = estimations.currency,
          boostAmount = estimations.boost,
        )
      }

      else -> PriceLabel.NormalPrice(
        estimatedPrice = estimations.estimatedCost,
        currency = estimations.currency,
        boostAmount = estimations.boost,
      )
    }
  }

  /**
   * Each type's price is checked against the booking range of its parent service, not a range of
   * its own.
   */
  private fun buildServiceTypes(service: Service): List<ServiceTypeItemUI> {
    return service.serviceTypes.map { serviceType ->
      ServiceTypeItemUI(
        serviceTypeName = serviceType.title.localizedString,
        isSelected = isServiceTypeSelected(serviceType.id, service),
        serviceTypeId = serviceType.id,
        priceLabel = computePrice(serviceType, service.bookingRange),
      )
    }
  }
}
