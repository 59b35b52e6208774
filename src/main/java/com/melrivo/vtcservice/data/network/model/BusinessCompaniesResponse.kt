/*
 * Without an annotation, Gson reads the company list from the key "companies".
 */
package com.melrivo.vtcservice.data.network.model

data class BusinessCompaniesResponse(
    val companies: List<CompanyDTO>
)
