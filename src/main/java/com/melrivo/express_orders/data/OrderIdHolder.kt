/*
 * Global mutable current order id, starting empty, which toOrderDetails reads when resolving the
 * restaurant image.
 */
package com.melrivo.express_orders.data

object OrderIdHolder {
    var currentOrderId = ""
}
