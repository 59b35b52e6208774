package com.melrivo.vtcservice.ui.requestTrip

/**
 * Finds the service of the selected family whose id matches the default service id
 *
 * @returns null if the family or the service isn't found
 */
public fun com.melrivo.vtcservice.domain.model.estimation.TripEstimation.findService():
    com.melrivo.vtcservice.domain.model.estimation.Service? = findFamily()?.services?.firstOrNull { it.id == defaultServiceId }

/**
 * Finds the first family in the service families that matches the default service family id
 *
 * @returns null if no families match the id
 */
public fun com.melrivo.vtcservice.domain.model.estimation.TripEstimation.findFamily():
    com.melrivo.vtcservice.domain.model.estimation.ServiceFamily? = serviceFamilies.firstOrNull { it.id == defaultServiceFamilyId }

/**
 * Gets the service selected by the estimation's default family and service ids
 */
public fun com.melrivo.vtcservice.domain.model.estimation.TripEstimation.selectedService():
    com.melrivo.vtcservice.domain.model.estimation.Service? = findService()

/**
 * Gets the service type selected by the estimation's default family, service and service type ids
 */
public fun com.melrivo.vtcservice.domain.model.estimation.TripEstimation.selectedServiceType():
    com.melrivo.vtcservice.domain.model.estimation.ServiceType? = findServiceType()

/**
 * Finds the service type of the selected service whose id matches the default service type id. Returns null if the
 * family, the service or the service type isn't found
 */
public fun com.melrivo.vtcservice.domain.model.estimation.TripEstimation.findServiceType():
    com.melrivo.vtcservice.domain.model.estimation.ServiceType? = findService()?.serviceTypes?.firstOrNull { it.id == defaultServiceTypeId }
