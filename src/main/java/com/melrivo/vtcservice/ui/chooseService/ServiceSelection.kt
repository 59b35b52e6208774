package com.melrivo.vtcservice.ui.chooseService

/** The service and service type picked in the service list. */
data class ServiceSelection(
    val serviceId: String,
    val serviceTypeId: String,
)
