package com.melrivo.vtcservice.domain.model

/**
 * What the app data endpoint gives the ride screens: the safety information.
 */
data class AppData(val safetyInfo: SafetyInfo)

/** The safety center's emergency call (service name and phone). */
data class SafetyInfo(val emergencyCall: EmergencyCall)
