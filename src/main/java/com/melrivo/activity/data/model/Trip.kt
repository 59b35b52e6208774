/*
 * Describes one trip as Gson decodes it; every property is nullable, matching JSON keys that may
 * be absent.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

/**
 * Some properties are renamed from their JSON keys: business, service, serviceType and method
 * become id or payment names, requested4B2cGuest becomes is4Guest, and status nests a Status
 * object.
 */
data class Trip(
    @SerializedName("cost") val cost: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("dateTime") val dateTime: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("pickup") val pickup: String?,
    @SerializedName("status") val status: Status?,
    @SerializedName("pickupCoordinates") val pickupCoordinates: List<Double>?,
    @SerializedName("destinationCoordinates") val destinationCoordinates: List<Double>?,
    @SerializedName("business") val businessId: String?,
    @SerializedName("service") val serviceId: String?,
    @SerializedName("serviceType") val serviceTypeId: String?,
    @SerializedName("requested4B2cGuest") val is4Guest: Boolean?,
    @SerializedName("method") val paymentMethod: String?
)
