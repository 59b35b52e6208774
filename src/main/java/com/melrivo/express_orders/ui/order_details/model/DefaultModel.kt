/*
 * Declares an empty singleton object that has no members or state.
 */
package com.melrivo.express_orders.ui.order_details.model

object DefaultModel
