/*
 * Connects the VPN status flow to the view model. Failed results are dropped, successful ones are
 * sent to the channel, and a true value also logs the dialog event with the user id and location.
 */
package com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel

import com.melrivo.express_common.data.Address2
import kotlinx.coroutines.flow.FlowCollector

class VpnStatusCollector(private val viewModel: VPNDetectionViewModel) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        // A failed Result gives null here, so nothing is sent or logged.
        value.getOrNull()?.also { isVpnEnabled ->
            viewModel.vpnStatusChannel.send(isVpnEnabled)
            // Logging waits for the send, so a full channel buffer also delays the event.
            if (isVpnEnabled){
                val address =
                    viewModel.locationProvider.uiState.value.let { it as Address2 }
                // City and country become empty strings when details or either field is null.
                viewModel.logVpnDialogEnabled(
                    viewModel.melrivoExpressAccountInteractor.getUserProfile().userId,
                    address.details?.city.orEmpty(),
                    address.details?.country.orEmpty()
                )
            }
        }
    }
}
