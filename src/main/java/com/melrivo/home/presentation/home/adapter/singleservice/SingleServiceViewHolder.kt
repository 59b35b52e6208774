/*
 * Shows one single-service widget through a data-binding layout that holds a nested horizontal
 * list of labels. create inflates the layout and builds the label list once, wiring label taps to
 * the given callback. On each reuse, bind pushes the widget, its two click callbacks and its
 * labels into that layout.
 */
package com.melrivo.home.presentation.home.adapter.singleservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.databinding.SingleServiceListItemBinding
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.model.Label
import com.melrivo.home.presentation.home.adapter.singleservice.labels.LabelAdapter
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.FeedAdapter

class SingleServiceViewHolder(
    private val binding: SingleServiceListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        widget: HomeWidget.SingleServiceWidget,
        onClick: (Action, String) -> Unit,
        onSearchClick: (Action, String) -> Unit,
    ) {
        binding.setService(widget)
        binding.setOnItemClick(onClick)
        // The label list's adapter is cast to FeedAdapter below, which relies on the holder having
        // been built through create, where setupRecycler installs it.
        binding.setOnSearchClick(onSearchClick)

        (binding.labelsList.adapter as FeedAdapter).submitList(widget.labels)
        // Applies the bindings now instead of on the next frame, so a reused holder shows the new
        // widget immediately.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClick: (Label, String) -> Unit
        ): SingleServiceViewHolder {
            val binding = SingleServiceListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            setupRecycler(binding, onClick, parent)
            return SingleServiceViewHolder(binding)
        }

        // Horizontal list of labels shown inside the service item.
        private fun setupRecycler(
            binding: SingleServiceListItemBinding,
            onClick: (Label, String) -> Unit,
            parent: ViewGroup
        ) {
            binding.labelsList.apply {
                adapter = FeedAdapter(
                    mapOf(
                        Label::class.java to LabelAdapter(onClick),
                    )
                )
                // Declares that label updates do not change the size of the list view itself.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(parent.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            }
        }
    }
}
