/*
 * Gson-mapped service entry whose nullable id, label, description and sub-icon list each come from
 * their own JSON key.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryServiceDTO(
    @SerializedName("id") val id:String?,
    @SerializedName("label") val label:LocalizedString2?,
    @SerializedName("description") val description:LocalizedString2?,
    @SerializedName("subicons") val subIcons:List<SubIcon>?)
