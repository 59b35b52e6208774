/*
 * Sealed set of three statuses, so a when over them can be exhaustive; only maintenance carries
 * data, a message that may be null.
 */
package com.lantevex.yassirfinancialservices.domain.config.model.remote

sealed interface RemoteStatus {
    data class MaintenanceStatus(val message: RemoteMessage?): RemoteStatus
    data object MandatoryUpdateStatus: RemoteStatus
    data object OkStatus: RemoteStatus
}
