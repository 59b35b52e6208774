/*
 * Construction launches the discount flow in viewModelScope, where it is cancelled when the
 * ViewModel is cleared; setupHomeProfile invokes the services use case on request.
 */
package com.melrivo.dashboard.presentation.ridehailing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.dashboard.domain.usecase.GetRideOptionsUseCase
import com.melrivo.dashboard.domain.usecase.GetServicesUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn

internal class RideHailingViewModel(
	private val setupHomeProfileUseCase: GetServicesUseCase,
	private val syncDiscountUseCase: GetRideOptionsUseCase
) : ViewModel() {
	init {
		syncDiscounts()
	}

	fun setupHomeProfile() = setupHomeProfileUseCase()

	/**
	 * Each call launches another collection; the returned Job lets callers cancel it.
	 */
	fun syncDiscounts(): Job = syncDiscountUseCase().launchIn(viewModelScope)
}
