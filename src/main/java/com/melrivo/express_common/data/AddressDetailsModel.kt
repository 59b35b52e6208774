/*
 * Holds an address as five strings, each empty by default.
 */
package com.melrivo.express_common.data

data class AddressDetailsModel(
    val country: String = "",
    val city: String = "",
    val building: String = "",
    val floor: String = "",
    val door: String = ""
) {
    /**
     * Only building, floor and door must be non-blank; country and city are not checked.
     */
    fun isComplete(): Boolean {
        return building.isNotBlank() && floor.isNotBlank() && door.isNotBlank()
    }
}
