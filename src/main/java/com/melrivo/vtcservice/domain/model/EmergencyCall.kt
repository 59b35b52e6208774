/*
 * Holds the name of a service together with the phone number to call it.
 */
package com.melrivo.vtcservice.domain.model

data class EmergencyCall(val serviceName: String, val phone: String)
