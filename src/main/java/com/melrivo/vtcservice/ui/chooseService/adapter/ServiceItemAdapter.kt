/*
 * Shows ServiceItemUI rows in a RecyclerView and diffs list updates through
 * ServiceItemDiffCallback. The three click callbacks are given to each view holder when it is
 * created. The adapter owns the LazyListState map, so its entries live as long as the adapter, not
 * any single holder.
 */
package com.melrivo.vtcservice.ui.chooseService.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.melrivo.vtcservice.ui.chooseService.ServiceItemUI
import com.melrivo.vtcservice.ui.chooseService.viewholder.ServiceItemViewHolder

class ServiceItemAdapter(
    private val onServiceClick: (id: String) -> Unit,
    private val onServiceNameClick: (id: String, serviceId: String) -> Unit,
    private val onServiceTypeClick: (id: String, serviceId: String) -> Unit,
) : ListAdapter<ServiceItemUI, ServiceItemViewHolder>(
    ServiceItemDiffCallback
) {
    // Per-service state, keyed by service id and handed to every bound holder
    private val lazyListStates = mutableMapOf<String, androidx.compose.foundation.lazy.LazyListState>()


    override fun onBindViewHolder(holder: ServiceItemViewHolder, position: Int) {
        // Reads from currentList, which holds the list ListAdapter is showing now.
        holder.bind(currentList[position], lazyListStates)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceItemViewHolder {
        // Callbacks are fixed per holder at creation. bind only supplies the item and the state
        // map.
        return ServiceItemViewHolder.create(
            parent = parent,
            onServiceClick = onServiceClick,
            onServiceNameClick = onServiceNameClick,
            onServiceTypeClick = onServiceTypeClick,
        )
    }
}
