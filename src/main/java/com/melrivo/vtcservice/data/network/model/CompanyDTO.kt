/*
 * Gson model of a company: id maps by its own name, and name maps from "company_name".
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class CompanyDTO(
    val id: String,
    @SerializedName("company_name")
    val name: String,
)
