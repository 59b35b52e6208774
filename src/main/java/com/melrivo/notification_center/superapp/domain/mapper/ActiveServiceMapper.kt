/*
 * Converts stored active-service records into domain ActiveService objects, mapping the stored
 * service string to a PromoType and the name through the shared toLocalizedText.
 */
package com.melrivo.notification_center.superapp.domain.mapper

import com.melrivo.notification_center.superapp.domain.model.ActiveService
import com.melrivo.notification_center.superapp.domain.model.PromoType
import com.melrivo.storage.activeService.model.ActiveServiceLocal

internal fun ActiveServiceLocal.toActiveService() = ActiveService(
    id = id.toInt(),
    serviceType = service.toServiceType(),
    name = name.toLocalizedText(),
    displayInPromosFilter = displayInPromosFilter
)

internal fun List<ActiveServiceLocal>.toActiveServiceList() = map { it.toActiveService() }

/**
 * Matching is exact and case-sensitive, so any other string, such as "market", falls back to
 * PromoType.All.
 */
internal fun String.toServiceType() =
    when (this) {
        "Market" -> PromoType.Market
        "Rides" -> PromoType.Rides
        "Food" -> PromoType.Food
        else -> PromoType.All
    }
