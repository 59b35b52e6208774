/*
 * Holds one redeemed offer parsed from JSON, with its name, formatted description, service and
 * offer string lists, type, delivery details and creation time.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class RedeemedOfferData(

    @SerializedName("name")
    val name: MLString?,

    @SerializedName("description")
    val description: FormattedLanguage?,
    @SerializedName("_id")
    val id: String?,

    @SerializedName("services")
    val services: List<String>?,

    @SerializedName("offers")
    val offers: List<String>?,

    @SerializedName("type")
    val type: Type?,
    @SerializedName("delivery_address")
    val deliveryAddress: String?,

    @SerializedName("delivery_pickup_range")
    val deliveryPickupRange: DateRange?,

    @SerializedName("created_at")
    val createdAt: String?
) {

    /**
     * Overrides the data-class output so that only name, id, services, offers and type are
     * printed, leaving out description, delivery address, pickup range and creation time.
     */
    override fun toString(): String {
        return "RedeemedOffer(name=$name, id=$id, services=$services, offers=$offers, type=$type)"
    }
}
