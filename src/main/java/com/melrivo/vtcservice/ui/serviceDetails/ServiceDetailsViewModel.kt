/*
 * Reads a service id and a service type id from the bundle, looks the service up during
 * construction and publishes its icon, texts and price lines as one screen state. If no service is
 * found, the state keeps its empty defaults.
 */
package com.melrivo.vtcservice.ui.serviceDetails

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.common.ui.adapter.PriceItem
import com.melrivo.common.ui.priceDetails.buildPriceItems
import com.melrivo.common.ui.priceDetails.hasBoost
import com.melrivo.common.ui.priceDetails.hasCoupon
import com.melrivo.common.ui.priceDetails.hasTaxes
import com.melrivo.vtcservice.core.model.domain.Estimations
import com.melrivo.vtcservice.domain.model.estimation.Service
import com.melrivo.vtcservice.domain.model.estimation.ServiceType
import com.melrivo.vtcservice.domain.usecases.estimation.GetServiceByIdUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2

class ServiceDetailsViewModel(
    private val savedStateHandle: Bundle,
    private val getServiceByIdUseCase: GetServiceByIdUseCase
): BaseViewModel2() {

    private val _state = MutableLiveData(ServiceDetailsScreenState())
    val state: LiveData<ServiceDetailsScreenState> = _state

    /**
     * A missing id becomes an empty string and is still passed to the lookup.
     */
    private val serviceId: String = savedStateHandle.getString("service") ?: ""
    private val serviceTypeId: String? = savedStateHandle.getString("serviceType")
    private val service by lazy { getServiceByIdUseCase.getServiceById(serviceId) }

    /**
     * Reading service here runs the lazy lookup during construction rather than on first use.
     */
    private val selectedServiceType: ServiceType? = findServiceType(serviceTypeId, service)


    /**
     * This block must stay below selectedServiceType, because initializers run in declaration
     * order and buildPriceInfo reads that property.
     */
    init {
        service?.run {
            _state.value = ServiceDetailsScreenState(
                serviceIcon = this.serviceIcon,
                subIcons = this.subicons,
                serviceTitle = this.title.localizedString,
                serviceDescription = this.shortDescription.localizedString,
                priceInfo = buildPriceInfo()
            )
        }
    }

    private fun findServiceType(serviceTypeId: String?, service: Service?): ServiceType? {
        // Takes the first type whose id matches; no service, no types or no match gives null.
        return service?.serviceTypes?.find { serviceType: ServiceType ->
            serviceType.id == serviceTypeId
        }
    }

    private fun buildPriceInfo(): List<PriceItem> {
        if (isCostFree()) {
            return emptyList()
        }
        return selectedServiceType?.estimations?.run {
            buildPriceItems()
        } ?: emptyList()
    }

    private fun hasAdditionalCharges(estimations: Estimations): Boolean {
        return estimations.run {
            hasCoupon() || hasTaxes() || hasBoost()
        }
    }

    private fun isCostFree(): Boolean {
        // Returns true when the cost without tip is zero or less, when there is no coupon, tax or
        // boost, or when no estimations exist. For example, 12f with none of the three still
        // returns true, so the price list is empty.
        return selectedServiceType?.estimations?.run {
            this.estimatedCostWithoutTip <= 0f || !hasAdditionalCharges(this)
        } ?: true
    }
}
