/*
 * Maps an order's status to a tracking step, and a step to the icon and label of its progress
 * step. Callers use fromStatus first, then getIconId or getLabel on the step it returns.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.ui.common.UiText

/**
 * The step that the live tracking's progress shows for an order's status.
 */
enum class OrderStep {
    DEFAULT,
    AWAITING_PAYMENT,
    ORDER_PLACED,
    PREPARING_ORDER,
    DELIVERY_ON_WAY,
    ORDER_ARRIVED,
    ORDER_DELIVERED;

    companion object {
        /**
         * Cancelled and UNKNOWN statuses fall to DEFAULT. For example, CANCELED_BY_USER gives
         * DEFAULT, which then gets OrderPlacedStep's icon and label.
         */
        fun fromStatus(status: OrderStatus): OrderStep = when (status) {
            OrderStatus.EPAY_PENDING -> AWAITING_PAYMENT
            OrderStatus.PROCESSING -> ORDER_PLACED
            OrderStatus.PREPARATION -> PREPARING_ORDER
            OrderStatus.DELIVERY -> DELIVERY_ON_WAY
            OrderStatus.ARRIVED -> ORDER_ARRIVED
            OrderStatus.DELIVERED -> ORDER_DELIVERED
            else -> DEFAULT
        }

        /**
         * The when covers all seven steps with no else, so a new step won't compile until it is
         * mapped here.
         */
        private fun progressStep(step: OrderStep): OrderProgressStep = when (step) {
            DEFAULT, ORDER_PLACED -> OrderPlacedStep()
            AWAITING_PAYMENT -> PaymentFailedProgressStep()
            PREPARING_ORDER -> OrderCookingStep()
            DELIVERY_ON_WAY -> PickedUpProgressStep()
            ORDER_ARRIVED -> OrderArrivedProgress()
            ORDER_DELIVERED -> OrderArrivedProgressAlt()
        }

        /**
         * Each call builds the progress step again and reads just one of its properties.
         */
        fun getIconId(step: OrderStep): Int = progressStep(step).icon

        fun getLabel(step: OrderStep): UiText = progressStep(step).description
    }
}
