/*
 * Shows a ServicesWidget as Compose content inside a RecyclerView item and reports when services
 * are displayed. Factory.create makes a bare ComposeView and keeps the click callback. Each bind
 * sets new content that draws ServicesComponent in the design-system theme and gives it the
 * services, that callback and a hook. ServicesComponent calls the hook with a platform and a
 * service name, and trackServiceDisplay turns these into an analytics event.
 */
package com.melrivo.home.presentation.home.adapter.services

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.home.HomeModule
import com.melrivo.home.domain.analytics.events.AnalyticsEvent
import com.melrivo.home.domain.model.HomeWidget.ServicesWidget
import com.melrivo.home.domain.model.ServiceData2
import com.melrivo.home.presentation.home.adapter.services.composables.ServicesComponent

class ServicesWidgetViewHolder private constructor(
    private val composeView: ComposeView,
    private val onClick: (ServiceData2) -> Unit
) : RecyclerView.ViewHolder(composeView.rootView) {
    fun bind(
        item: ServicesWidget,
    ) {
        // setContent replaces any composition from an earlier bind, so a recycled holder shows
        // only the newest widget's services.
        composeView.setContent {
            Surface(modifier = Modifier.fillMaxWidth()) {
                Box(contentAlignment = Alignment.TopStart){
                        MelrivoTheme {
                            ServicesComponent(
                                services = item.services,
                                onClick = onClick,
                                sendAnalyticsEvent = { platform, serviceName ->
                                    trackServiceDisplay(platform, serviceName)
                                }
                            )
                        }
                }
            }
        }
    }

    private fun trackServiceDisplay(platform: String, serviceName: String?) {
        // A null service name is sent as an empty string, so the Service property is always
        // present.
        val parameters = mapOf(Pair("Service" , serviceName.orEmpty()))
        // Only the three listed platform strings send an event; any other platform value is
        // ignored and nothing is tracked.
        when (platform) {
            "MELRIVO_VTC" -> HomeModule.requireInstance().trackEvent(
                AnalyticsEvent.ON_DISPLAY_OF_RIDE_SERVICE, properties = parameters
            )
            "MELRIVO_MARKET" -> HomeModule.requireInstance().trackEvent(
                AnalyticsEvent.ON_DISPLAY_OF_MARKET_SERVICE, properties = parameters
            )
            "MELRIVO_EXPRESS" -> HomeModule.requireInstance().trackEvent(
                AnalyticsEvent.ON_DISPLAY_OF_FOOD_SERVICE, properties = parameters
            )
        }
    }
    companion object Factory {
        fun create(parent: ViewGroup, onClick: (ServiceData2) -> Unit): ServicesWidgetViewHolder {
            val context = parent.context
            val composeView =  ComposeView(context)
            return ServicesWidgetViewHolder(composeView,onClick)
        }
    }
}
