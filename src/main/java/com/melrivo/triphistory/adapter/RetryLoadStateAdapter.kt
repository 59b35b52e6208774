/*
 * Shows the row a paging list adds while a page loads or fails: a progress indicator during
 * loading and a retry button otherwise. The adapter only holds the two callbacks and hands them to
 * the view holder on each bind. The holder wires retry to the button and calls onError for error
 * states.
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

internal class RetryLoadStateAdapter(
    private val retry: () -> Unit,
    private val onError: () -> Unit
) : LoadStateAdapter<RetryLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState, retry, onError)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder.create(parent)
    }

    class LoadStateViewHolder(val binding: TripHistoryListItemLoadStateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(loadState: LoadState, retry: () -> Unit, onError: () -> Unit) {
            val isLoading = loadState is LoadState.Loading
            // isInvisible keeps the button's space in the layout, so the row does not change
            // height when the spinner replaces it.
            binding.retryButton.isInvisible = isLoading
            binding.progressIndicator.isVisible = isLoading
            binding.retryButton.setOnClickListener {
                retry()
            }
            // onError runs on every bind that receives an Error state, so it can fire again
            // whenever the row is rebound.
            if (loadState is LoadState.Error) {
                onError()
            }
        }

        companion object {
            fun create(parent: ViewGroup): LoadStateViewHolder {
                val binding = TripHistoryListItemLoadStateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return LoadStateViewHolder(binding)
            }
        }
    }
}
