/*
 * Wraps a YError in an ErrorHandler and posts it as a one-shot event on the repository's shared
 * error channel.
 */
package com.melrivo.vtcservice.viewmodel

import com.melrivo.core.util.Event
import com.melrivo.vtcservice.model.YError
import com.melrivo.vtcservice.utils.ErrorHandler

internal class PlaceAddressErrorHandler(private val viewModel: TripFlowViewModel) : (YError) -> Unit {
    override fun invoke(it: YError) {
        viewModel.tripRepository.errorHandlerEvent.postValue(Event(ErrorHandler(yError = it)))
    }
}
