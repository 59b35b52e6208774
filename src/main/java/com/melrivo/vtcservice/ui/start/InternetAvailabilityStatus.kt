package com.melrivo.vtcservice.ui.start

/** Whether the device is online, as the start screen shows it (offline shows the no-internet alert). */
internal enum class InternetAvailabilityStatus {
    AVAILABLE,
    NOT_AVAILABLE,
}
