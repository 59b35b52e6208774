/*
 * Models one service row with its types, and works out which type id to use and whether to show
 * the types.
 */
package com.melrivo.vtcservice.ui.chooseService

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.core.model.domain.SubIcons
import java.io.File

data class ServiceItemUI(
    val serviceId: String,
    val title: LocalizedString,
    val subIcons: List<SubIcons>,
    val icon: File?,
    val isSelected: Boolean,
    val serviceTypes: List<ServiceTypeItemUI>
) {
    /**
     * Uses the selected type first, then the first type, and gives an empty string when there are
     * no types.
     */
    fun getPreferredServiceTypeId() : String {
        return this.serviceTypes.find { it.isSelected == true }?.serviceTypeId
            ?: this.serviceTypes.firstOrNull()?.serviceTypeId ?: ""
    }

    /**
     * Returns false for a service with one type or none, even when it is selected.
     */
    fun shouldShowTypes(): Boolean {
        return this.isSelected == true && this.serviceTypes.size > 1
    }
}
