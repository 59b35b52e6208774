/*
 * Holds one partner record that Gson builds from a response, filling each property from the JSON
 * key named in its annotation. Properties are nullable, so a missing key leaves that value null.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * Property names can differ from their keys. Renaming a property does not change parsing, but
 * editing an annotation string changes which JSON field fills it.
 */
data class Partner(
    @SerializedName("_id") val id: String?,
    @SerializedName("countries") val countries: List<String>?,
    @SerializedName("regions") val regions: List<String>?,
    @SerializedName("offers") val offers: List<String>?,
    @SerializedName("created_by") val createdBy: List<String>?,
    @SerializedName("updated_by") val updatedBy: List<String>?,
    @SerializedName("deleted_by") val deletedBy: List<String>?,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("adress") val adress: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("contact_info") val contactInfo: ContactInfo?,
    @SerializedName("created_at") val createdAt: String?
)
