/*
 * Watches the VPN status and passes each value that the status flow delivers to the UI through a
 * buffered channel. It also records an analytics event when a VPN is on. Creating the view model
 * starts observation at once, and detectVPN only asks for a new check. The reported status comes
 * back through the IsVPNEnabledUseCase flow. VpnStatusCollector handles each emitted value using
 * this view model's channel, location provider and account repository, which is why those are
 * internal.
 */
package com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.utils.formatDate
import com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor.IsVPNEnabledUseCase
import com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor.RefreshVpnStatusUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Date

class VPNDetectionViewModel internal constructor(
    private val detectVPNUseCase: RefreshVpnStatusUseCase,
    private val isVPNEnabledUseCase: IsVPNEnabledUseCase,
    private val analytics: AnalyticsTracker,
    internal val melrivoExpressAccountInteractor: AppRepository,
    internal val locationProvider: LocationProvider
) : ViewModel() {
    /**
     * The buffer means a send from the collector suspends only when it is full. The flow from
     * receiveAsFlow gives each value to just one collector.
     */
    internal val vpnStatusChannel = Channel<Boolean>(Channel.BUFFERED)
    init {
        // Starting here lets values emitted before the UI begins collecting wait in the channel
        // buffer.
        observeVpnStatus()
    }
    /**
     * Returns nothing, and the new status reaches the UI only through the observed flow.
     */
    fun detectVPN() {
        viewModelScope.launch {
            detectVPNUseCase.refresh()
        }
    }

    /**
     * Every call wraps the same channel, so a value taken by one collector is not seen by another.
     */
    fun getVpnStatusFlow() = vpnStatusChannel.receiveAsFlow()

    fun observeVpnStatus() {
        // Runs in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            isVPNEnabledUseCase().collect(VpnStatusCollector(this@VPNDetectionViewModel))
        }
    }

    /**
     * The timestamp is taken when the method is called, formatted as day.month.year with hours,
     * minutes and seconds on a 24-hour clock.
     */
    fun logVpnDialogEnabled(userId: String, city: String, country: String) {
        trackAnalyticEvent(
            analytics,
            AnalyticsEvent.VPN_DIALOG_ENABLED,
            map = mapOf(
                "Melrivo_UserId" to userId,
                "Melrivo_Country" to country,
                "Melrivo_City" to city,
                "Melrivo_Event_Date" to Date().formatDate("dd.MM.yyyy HH:mm:ss")
            )
        )
    }
}
