/*
 * Converts the remote active-services response into local storage models and replaces missing
 * names with empty strings.
 */
package com.melrivo.notification_center.superapp.data.remote.mapper

import com.melrivo.notification_center.superapp.data.remote.model.RemoteActiveService
import com.melrivo.notification_center.superapp.data.remote.model.RemoteActiveServicesResponse
import com.melrivo.notification_center.superapp.data.remote.model.RemoteLocalizedName
import com.melrivo.storage.activeService.model.ActiveServiceLocal
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO

fun RemoteActiveService.toActiveService(): ActiveServiceLocal = ActiveServiceLocal(
    id = 0,
    service = name.orEmpty(),
    name = localizedName.toLocalizedName(),
    displayInPromosFilter = displayInPromosFilter
)

/**
 * A null localized name still yields a LocalizedStringDAO with all three languages empty, unlike
 * toNotificationAction, which returns null.
 */
fun RemoteLocalizedName?.toLocalizedName(): LocalizedStringDAO = LocalizedStringDAO(
    ar = this?.ar.orEmpty(),
    en = this?.en.orEmpty(),
    fr = this?.fr.orEmpty()
)

/**
 * A null service list maps to an empty list, not null.
 */
fun RemoteActiveServicesResponse.toActiveServices(): List<ActiveServiceLocal> =
    activeServices?.map { it.toActiveService() }.orEmpty()
