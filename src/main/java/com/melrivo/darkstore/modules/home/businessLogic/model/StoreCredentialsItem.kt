/*
 * Immutable value implementation of StoreCredentials, with equality based on all four fields.
 */
package com.melrivo.darkstore.modules.home.businessLogic.model

/**
 * The constructor order is storeId, userId, latitude, longitude, which differs from the interface,
 * so positional callers must follow this order. Only another StoreCredentialsItem can compare
 * equal.
 */
class StoreCredentialsItem(override val storeId: String?, override val userId: String?, override val latitude: String?, override val longitude: String?): StoreCredentials {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreCredentialsItem) return false

        if (storeId != other.storeId) return false
        if (userId != other.userId) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0.
        var result = storeId?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under the label CredentialsPreferencesItem.
     */
    override fun toString(): String {
        return "CredentialsPreferencesItem(storeId=$storeId, userId=$userId, latitude=$latitude, longitude=$longitude)"
    }


}
