/*
 * Shows prediction states in a RecyclerView and diffs list updates with PredictionDiffCallback, so
 * rows are matched by place id. Each row shows the display address, the secondary text and a
 * loading spinner. It reports row taps and star taps to the PredictionListener given at
 * construction.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.isFeatureEnabled
import com.melrivo.vtcservice.databinding.PredictionListItemBinding
import com.melrivo.vtcservice.ui.pickupDestination.pickupDestination.PickupDestinationScreenState.PredictionState

class PredictionAdapter(private val predictionListener: PredictionListener) : ListAdapter<PredictionState, PredictionAdapter.PredictionViewHolder>(
    PredictionDiffCallback()
) {
    inner class PredictionViewHolder(val binding: PredictionListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(prediction: PredictionState) {
            binding.apply {
                destinationTitle.text = prediction.getDisplayAddress(root.context)
                destinationDescription.text = prediction.secondaryText
                progressBar.isVisible = prediction.isLoading
                // The save star appears only when the favourite-addresses flag is on, the
                // prediction has no saved address yet and it is not loading; for example, a
                // loading row never shows the star.
                saveStarIcon.isVisible = isFeatureEnabled(FeatureFlag.FAVORITE_ADDRESSES)
                        && prediction.associatedSavedAddress == null
                        && !prediction.isLoading

                // Listeners are set again on every bind, so a recycled holder reports the
                // prediction it now shows and not one it showed before.
                saveStarIcon.setOnClickListener { predictionListener.onSaveClick(prediction) }

                root.setOnClickListener { predictionListener.onPredictionClick(prediction) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionViewHolder {
        val binding = PredictionListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PredictionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface PredictionListener {
        fun onPredictionClick(prediction: PredictionState)
        fun onSaveClick(prediction: PredictionState)
    }
}
