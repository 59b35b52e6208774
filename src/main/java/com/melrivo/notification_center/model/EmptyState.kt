/*
 * Reasons an empty result is shown, read by DataState's isEmpty helpers.
 */
package com.melrivo.notification_center.model

enum class EmptyState {
    DEFAULT_EMPTY_STATE,
    NOTIFICATION_EMPTY_STATE,
    LOCATION_EMPTY_STATE
}
