/*
 * Supplies the header or footer row for the paged trip history list, driven by Paging's LoadState.
 * LoadStateAdapter creates the holder through from() and rebinds it whenever the load state
 * changes. bind() shows the progress indicator while loading and hides the retry button during
 * loading while keeping its space. It also wires the button to retry and calls onError whenever
 * the state bound is an error.
 */
package com.melrivo.triphistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.melrivo.triphistory.databinding.TripHistoryListItemLoadStateBinding

class TripHistoryLoadStateAdapter(
    private val retry: () -> Unit,
    private val onError: () -> Unit
) :
    LoadStateAdapter<TripHistoryLoadStateAdapter.TripHistoryLoadStateViewHolder>() {

    class TripHistoryLoadStateViewHolder(val binding: TripHistoryListItemLoadStateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(loadState: LoadState, retry: () -> Unit, onError: () -> Unit) {
            binding.progressIndicator.isVisible = loadState is LoadState.Loading
            binding.retryButton.isInvisible = loadState is LoadState.Loading
            binding.retryButton.setOnClickListener { retry.invoke() }
            // Runs on every bind with an Error state, so the same error can call onError more than
            // once.
            if (loadState is LoadState.Error) onError.invoke()
        }

        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView adds the item view
             * itself.
             */
            fun from(parent: ViewGroup): TripHistoryLoadStateViewHolder {
                val binding = TripHistoryListItemLoadStateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TripHistoryLoadStateViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: TripHistoryLoadStateViewHolder,
        loadState: LoadState
    ) {
        holder.bind(loadState, retry, onError)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): TripHistoryLoadStateViewHolder {
        return TripHistoryLoadStateViewHolder.from(parent)
    }
}
