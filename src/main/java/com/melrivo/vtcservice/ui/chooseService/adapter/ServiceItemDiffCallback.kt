/*
 * Tells ListAdapter how ServiceItemUI lists changed. Rows are matched by serviceId, and a matched
 * row is rebound only when a compared field differs.
 */
package com.melrivo.vtcservice.ui.chooseService.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melrivo.vtcservice.ui.chooseService.ServiceItemUI

object ServiceItemDiffCallback : DiffUtil.ItemCallback<ServiceItemUI>() {
    override fun areItemsTheSame(oldItem: ServiceItemUI, newItem: ServiceItemUI): Boolean =
        oldItem.serviceId == newItem.serviceId

    /**
     * Compares every field except serviceId, which is already equal here. For example, toggling
     * isSelected on one row rebinds only that row.
     */
    override fun areContentsTheSame(oldItem: ServiceItemUI, newItem: ServiceItemUI): Boolean =
         oldItem.isSelected == newItem.isSelected
            && oldItem.icon == newItem.icon
            && oldItem.subIcons == newItem.subIcons
            && oldItem.title == newItem.title
            && areServiceTypesTheSame(oldItem, newItem)

    /**
     * Compares types in pairs, in order, using ServiceTypeItemUI equality. A change in any type's
     * price label or selection counts as a content change, and so does reordering the same types.
     */
    fun areServiceTypesTheSame(oldItem: ServiceItemUI, newItem: ServiceItemUI): Boolean {
        // Checked first because zip stops at the shorter list and would miss extra types.
        if (oldItem.serviceTypes.size != newItem.serviceTypes.size)
            return false
        else
            return oldItem.serviceTypes.zip(newItem.serviceTypes)
                .all { (oldServiceType, newServiceType) ->
                    oldServiceType == newServiceType
                }
    }
}
