/*
 * Holds one secondary banner for the business layer, where only name and shortDescription may be
 * null.
 */
package com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.fetchSecondaryBanners.model

data class SecondaryBannerBusinessModel(
    val id: String,
    val actionName: String,
    val name: String?,
    val shortDescription: String?,
    val image: String,
    val type: String,
    val url: String
)
