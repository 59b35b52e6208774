/*
 * Gson-mapped account record nested inside a notification; each field is nullable and stays null
 * when its JSON key is absent.
 */
package com.melrivo.wallet.domain.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserAccount {

    @SerializedName("badge")
    @Expose
    var badge: String? = null

    /**
     * Declared as Any, so Gson stores whatever JSON shape arrives here, such as a String, Double,
     * Boolean or LinkedTreeMap, and callers must check its type before use.
     */
    @SerializedName("bannedTo")
    @Expose
    var bannedTo: Any? = null

    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = null

    @SerializedName("fullName")
    @Expose
    var fullName: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("isActivated")
    @Expose
    var isActivated: Boolean? = null

    @SerializedName("isAutoTopUpActive")
    @Expose
    var isAutoTopUpActive: Boolean? = null

    @SerializedName("isBanned")
    @Expose
    var isBanned: Boolean? = null

    @SerializedName("totalTries")
    @Expose
    var totalTries: Int? = null

    @SerializedName("tries")
    @Expose
    var tries: Int? = null

    @SerializedName("updatedAt")
    @Expose
    var updatedAt: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null
}
