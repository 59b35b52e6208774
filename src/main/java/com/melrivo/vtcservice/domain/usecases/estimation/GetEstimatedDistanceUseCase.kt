/*
 * The returned Float is the boost amount in the current trip estimation params, read again on
 * every call.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

class GetEstimatedDistanceUseCase(
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase
) {
    fun getEstimatedDistance(): Float = getTripEstimationParamsUseCase.getTripEstimationParams().boost.amount
}
