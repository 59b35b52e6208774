package com.melrivo.vtcservice.ui.requestTrip

/** What asked to remove the tip: picking a booking-only service, or the booking calendar button. */
enum class ReasonCancelTipAmountPopupPopulateType {
    BOOKING_TYPED_SERVICE_ITEM_CLICKED,
    BOOKING_CALENDAR_BUTTON_CLICKED,
}
