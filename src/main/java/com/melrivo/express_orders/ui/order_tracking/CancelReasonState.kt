package com.melrivo.express_orders.ui.order_tracking

/**
 * The send button of the cancel-reason sheet: disabled until a reason (with its comment, where it
 * needs one) is chosen, then enabled, and in progress while the cancellation is sent.
 */
enum class CancelReasonState {
    DISABLED,
    ENABLED,
    IN_PROGRESS
}
