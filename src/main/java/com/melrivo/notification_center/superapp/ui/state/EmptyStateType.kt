package com.melrivo.notification_center.superapp.ui.state

/** Why the promotions list is empty. */
enum class EmptyStateType { DEFAULT_EMPTY_STATE, NOTIFICATION_EMPTY_STATE, LOCATION_EMPTY_STATE }
