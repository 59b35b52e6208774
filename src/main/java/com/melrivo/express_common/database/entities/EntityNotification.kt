/*
 * Records an action tied to an order id, together with its own id and a java.util.Date timestamp.
 */
package com.melrivo.express_common.database.entities

import java.util.Date

data class EntityNotification(
    val id: Long,

    val orderId: String,

    val action: String,

    val timestamp: Date
)
