package com.melrivo.home.domain.model

import com.melrivo.home.data.remote.model.DarkStoreDto

/**
 * Represents a service entity.
 *
 * @property id The service identifier.
 * @property platform The platform on which the service is available.
 * @property title The human-readable title of the service.
 * @property icon The service's icon.
 * @property link The link associated with the service.
 * @property serviceId The service's identifier.
 * @property service The service (nullable).
 * @property darkStore Contains information related to a dark store (nullable).
 */
data class Service2(
    val id: String,
    val platform: String,
    val title: String,
    val icon: String,
    val link: String,
    val serviceId: String,
    val service: String?,
    val darkStore: DarkStoreDto? = null
) {
    /**
     * Prints the label "Service" rather than the class name. Properties are listed by hand, so a
     * property added to the class will not show here unless this string is updated.
     */
    override fun toString(): String =
        "Service(id=$id, platform=$platform, title=$title, icon=$icon, link=$link, serviceId=$serviceId, service=$service, darkStore=$darkStore)"
}
