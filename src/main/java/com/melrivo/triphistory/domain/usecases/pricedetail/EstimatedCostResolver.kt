package com.melrivo.triphistory.domain.usecases.pricedetail

import com.melrivo.vtcservice.core.model.domain.Trips

/**
 * Resolves the estimated cost of a trip.
 *
 * Priority:
 * 1. Cost with boost -> when a boost is applied;
 * 2. Service type cost -> when the service type estimation is available;
 * 3. Fallback cost -> otherwise.
 */
internal class EstimatedCostResolver {

    /**
     * Boost applies only when strictly above zero; zero or negative uses the estimates.
     */
    fun getEstimatedCost(trip: Trips): Float =
        if (trip.boost > 0f) {
            trip.estimatedCostWithBoost
        } else {
            // If details, serviceType or estimations is null, trip.estimatedCost is used.
            trip.details?.serviceType?.estimations?.estimatedCost ?: trip.estimatedCost
        }
}
