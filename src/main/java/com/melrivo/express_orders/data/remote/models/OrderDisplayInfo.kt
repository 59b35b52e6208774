package com.melrivo.express_orders.data.remote.models

/**
 * Implementers supply a display name and an icon, both non-null strings.
 */
internal interface OrderDisplayInfo {
    val displayName: String
    val icon: String
}
