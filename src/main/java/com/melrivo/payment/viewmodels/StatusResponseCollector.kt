/*
 * Sends each indirect-URL response to one view-model stream chosen by its URL, after posting false
 * to mutableFlag.
 */
package com.melrivo.payment.viewmodels

import android.webkit.URLUtil
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions
import kotlinx.coroutines.flow.FlowCollector

internal class StatusResponseCollector(
    private val viewModel: EPayModeViewModel
) : FlowCollector<com.melrivo.payment.models.InDirectUrlResponse> {

    override suspend fun emit(value: com.melrivo.payment.models.InDirectUrlResponse) = handleStatus(value)

    private suspend fun handleStatus(response: com.melrivo.payment.models.InDirectUrlResponse) {
        NoOpActions.onPrimaryAction()
        viewModel.mutableFlag.postValue(Event(false))

        val url = response.url
        // Only the first matching case runs. A URL containing "checkout" in any case goes to
        // mutableErrorText even if it also contains "wave".
        when {
            url?.contains("checkout", ignoreCase = true) == true -> {
                viewModel.mutableErrorText.postValue(Event(url))
            }
            url?.contains("wave", ignoreCase = true) == true -> {
                viewModel.mutableSubtitle.postValue(Event(url))
            }
            url != null && URLUtil.isValidUrl(url) -> {
                viewModel.mutableMessage.postValue(Event(url))
            }
            else -> {
                response.statusResponse?.let {
                    viewModel.mutableStatus.postValue(Event(it))
                }
            }
        }
    }
}
