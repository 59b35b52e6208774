/*
 * Lists bottom sheets, screens and trip phases as distinct UI states.
 */
package com.melrivo.vtcservice.model

enum class ScreenState {
    REQUEST_NOW_BOTTOMSHEET,
    SERVICE_LIST_BOTTOMSHEET,
    MAIN_BOTTOMSHEET,
    PICKUP_DESTINATION_ACTIVITY,
    SEARCH_DRIVER,
    IN_TRIP
}
