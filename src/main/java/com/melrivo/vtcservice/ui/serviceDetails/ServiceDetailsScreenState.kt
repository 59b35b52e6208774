/*
 * Holds everything the service details sheet renders. Every field has an empty default, which is
 * the view model's state before a service is found.
 */
package com.melrivo.vtcservice.ui.serviceDetails

import com.melrivo.common.ui.adapter.PriceItem
import com.melrivo.vtcservice.core.model.domain.SubIcons
import java.io.File

data class ServiceDetailsScreenState(
    val serviceIcon: File? = null,
    val subIcons: List<SubIcons> = emptyList(),
    val serviceTitle: String = "",
    val serviceDescription: String = "",
    val priceInfo: List<PriceItem> = emptyList(),
)
