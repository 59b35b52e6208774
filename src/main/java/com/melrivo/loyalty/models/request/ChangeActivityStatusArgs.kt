/*
 * Request body sending a phone and the read status serialized as its enum name.
 */
package com.melrivo.loyalty.models.request

import com.google.gson.annotations.SerializedName

class ChangeActivityStatusArgs(
    phone: String,
    status: ReadStatus
){
    @SerializedName("status")
    val unreadStatus = status.name
    @SerializedName("phone")
    val phone = phone
}
