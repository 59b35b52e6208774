/*
 * Domain form of an active service; name is null when the stored name is absent.
 */
package com.melrivo.notification_center.superapp.domain.model

import com.melrivo.notification_center.domain.model.LocalizedString2

data class ActiveService(
    val id: Int,
    val serviceType: PromoType,
    val name: LocalizedString2?,
    val displayInPromosFilter: Boolean
)
