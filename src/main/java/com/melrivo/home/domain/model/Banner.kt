/*
 * Domain banner holding its display text, image, action and the names that analytics reports.
 */
package com.melrivo.home.domain.model

data class Banner(
    val id: String,
    val title: String,
    val description: String,
    val platform: String,
    val image: String,
    val action: Action,
    val addBrandedArrow: Boolean = false,
    val bannerName: String,
    var campaignName: String? = null

) {
    /**
     * A title and description that are blank or only whitespace count as no content.
     */
    fun hasContent(): Boolean = title.isNotBlank() || description.isNotBlank()
}
