package com.melrivo.account.address.util

/**
 * Process-wide mutable flags shared by the whole module. They are nullable, so readers must handle
 * null as well as false.
 */
internal var locationPermissionGranted:Boolean? = false
internal var dialogShown:Boolean? = false
