/*
 * Maps one order line from JSON; id comes from the "_id" key and every field may be null.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

data class OrderItem(
    @SerializedName("_id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("quantity") val quantity: Int?
) {
    override fun toString(): String =
        "Item(id=$id, name=$name, price=$price, quantity=$quantity)"
}
