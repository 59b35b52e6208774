package com.melrivo.express_orders.data.remote.models

/**
 * Implementers supply a display name and an icon, either of which the backend may leave out.
 */
internal interface OrderDisplayInfo {
    val displayName: String?
    val icon: String?
}
