package com.melrivo.express_common.data

/**
 * An express delivery address: the current position (ACTUAL), one being looked up (SEARCH), one of
 * the user's saved ones (SAVED), or none found (ERROR).
 */
data class Address2(
    val type: AddressType = AddressType.SEARCH,
    val id: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val label: String = "",
    val address: String = "",
    val addressType: String = "",
    val details: AddressDetails? = null,
    val isServiceable: Boolean = false,
    val transientID: String = "",
    val userProvidedName: String = "",
    val googleAddress: String = "",
    val tag: String = "",
) {
    enum class AddressType { ACTUAL, SEARCH, SAVED, ERROR }
}
