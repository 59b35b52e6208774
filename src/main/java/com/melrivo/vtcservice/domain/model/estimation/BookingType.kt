package com.melrivo.vtcservice.domain.model.estimation

/** When a service can be ordered, from its variants: "R" real time, "B" booking. */
enum class BookingType {
    RealTimeOnly,
    BookingOnly,
    AvailableOnBookingAndOnRealTime,
}
