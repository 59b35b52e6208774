package com.melrivo.account.profile.model

/**
 * Where a FeatureGate launch comes from.
 */
enum class EntryPoint { AccountSettings, AccountSettingsExpress, HomeBanner, OutOfAppLink, LPNotification, MobilityOngoingTripFlow, LmdOrderTrackingFlow }
