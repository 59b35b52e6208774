/*
 * Shows a list of stop rows, each showing a progress bar only when its item has enableLoading set.
 * Each row gets a view type from the timeline library for its place in the list, though every type
 * inflates the same layout.
 */
package com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.melrivo.common.ui.ext.inflateBinding
import com.melrivo.vtcservice.databinding.MultistopItemLoadingBinding
import com.melrivo.vtcservice.domain.model.MultiStopItem

class MultiStopLoadingAdapter : RecyclerView.Adapter<MultiStopLoadingAdapter.LoadingViewHolder>() {

    var items: List<MultiStopItem> = listOf()

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        holder.bindItem(item = items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        return LoadingViewHolder(parent = parent)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The type depends on both the position and itemCount, so a row's type can change when the
        // list length changes.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    inner class LoadingViewHolder(
        parent: ViewGroup,
        val binding: MultistopItemLoadingBinding = parent.inflateBinding(
            MultistopItemLoadingBinding::inflate
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: MultiStopItem){
            binding.progressBar.visibility = if (item.enableLoading) View.VISIBLE else View.GONE
        }
    }
}
