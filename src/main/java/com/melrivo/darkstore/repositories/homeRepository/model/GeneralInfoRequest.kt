/*
 * Forms the JSON body for the general info request: user_id, latitude and longitude, all sent as
 * strings.
 */
package com.melrivo.darkstore.repositories.homeRepository.model

import com.google.gson.annotations.SerializedName

data class GeneralInfoRequest(
    @SerializedName("user_id")
    val userId: String,
    val latitude: String,
    val longitude: String
)
