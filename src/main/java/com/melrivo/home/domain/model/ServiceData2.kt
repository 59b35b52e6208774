package com.melrivo.home.domain.model

import com.melrivo.home.data.remote.model.DarkStoreDto

/**
 * Contains the data describing a service.
 *
 * @property platform Specifies the platform on which the service operates.
 * @property service Identifies the service (nullable).
 * @property link Holds the link associated with the service.
 * @property darkStoreDto Contains information related to a dark store (nullable).
 */
data class ServiceData2(
    val platform: String,
    val service: String? = null,
    val link: String,
    val darkStoreDto: DarkStoreDto? = null
) {
    /**
     * Prints the label "ServiceData" rather than the class name. A property added to the class
     * must also be added here by hand.
     */
    override fun toString(): String =
        "ServiceData(platform=$platform, service=$service, link=$link, darkStoreDto=$darkStoreDto)"
}
