/*
 * Plain holder of a partnership's name, company name, country code and logo string.
 */
package com.melrivo.express_common.domain.models

class PartnershipInfo(
    val partnershipName: String,
    val companyName: String,
    val countryCode: String,
    val partnershipLogo: String,
)
