package com.lantevex.yassirfinancialservices.domain.config.model.remote

/**
 * A sealed set, so a when over it needs no else branch.
 */
sealed interface RemoteStatus {
    data class Maintenance(val message: RemoteMessage?): RemoteStatus
    data object MandatoryUpdate: RemoteStatus
    data object Ok: RemoteStatus
}
