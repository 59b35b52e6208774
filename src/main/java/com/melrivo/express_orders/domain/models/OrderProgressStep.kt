/*
 * Sealed set of order progress steps, each giving an icon and description.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.ui.common.UiText

sealed interface OrderProgressStep {
    val icon: Int
    val description: UiText
}
