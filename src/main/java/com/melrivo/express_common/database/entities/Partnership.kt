/*
 * Holds partnership, company, country code and logo strings; being a plain class rather than a
 * data class, instances compare by reference.
 */
package com.melrivo.express_common.database.entities

class Partnership(
    val partnershipName: String,
    val companyName: String,
    val countryCode: String,
    val partnershipLogo: String
)
