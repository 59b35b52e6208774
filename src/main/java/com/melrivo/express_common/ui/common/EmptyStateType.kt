package com.melrivo.express_common.ui.common

/** Which picture and text EmptyState shows. */
enum class EmptyStateType { OTHER, LOCATION_EMPTY_STATE, NO_INTERNET_EMPTY_STATE }
