/*
 * Exposes the active trip's waiting time and the trip price text as LiveData for the waiting-time
 * sheet. Both values are read once, when the view model is created, and this class does not update
 * them afterwards.
 */
package com.melrivo.vtcservice.ui.waitingTime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripPriceTextUseCase2
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2

class WaitingTimeViewModel(
	private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
	private val getWaitingTimePriceWithCurrencyUseCase: GetTripPriceTextUseCase2,
) : BaseViewModel2() {

	private val mutableWaitingTime = MutableLiveData<String>()
	val waitingTime: LiveData<String> = mutableWaitingTime
	private val mutablePrice = MutableLiveData<String>()
	val price: LiveData<String> = mutablePrice

	/**
	 * The values are set synchronously here, so observers that attach later receive them as soon
	 * as they become active.
	 */
	init {
		mutableWaitingTime.value = getTripSessionActiveTripUseCase.getActiveTrip()?.serviceInfo?.waitingTime.toString()
		mutablePrice.value = getWaitingTimePriceWithCurrencyUseCase.getTripPriceText()
	}
}
