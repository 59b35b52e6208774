package com.melrivo.account.address.model.superapp

import com.google.gson.annotations.SerializedName

/**
 * The kind of a saved address. The backend writes it in lower case ("home"), as parseAddressType
 * reads it; the capitalised name is read too. None is the choice before the user picks one.
 */
enum class AddressType {
    @SerializedName(value = "home", alternate = ["Home"])
    Home,
    @SerializedName(value = "work", alternate = ["Work"])
    Work,
    @SerializedName(value = "other", alternate = ["Other"])
    Other,
    @SerializedName(value = "none", alternate = ["None"])
    None
}
