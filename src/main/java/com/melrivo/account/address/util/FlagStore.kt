package com.melrivo.account.address.util

/**
 * What the address book last saw: dialogShown holds whether a Work address exists and
 * locationPermissionGranted whether a Home address exists; null until the list is loaded.
 */
object FlagStore {
    var dialogShown: Boolean? = null
    var locationPermissionGranted: Boolean? = null
}
