/*
 * Tells ListAdapter how to diff prediction lists: rows with the same placeId count as the same
 * item, and full equality decides whether a row is rebound.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import androidx.recyclerview.widget.DiffUtil
import com.melrivo.vtcservice.ui.pickupDestination.pickupDestination.PickupDestinationScreenState.PredictionState

class PredictionDiffCallback : DiffUtil.ItemCallback<PredictionState>() {

    override fun areContentsTheSame(oldItem: PredictionState, newItem: PredictionState): Boolean {
        return oldItem==newItem
    }

    override fun areItemsTheSame(oldItem: PredictionState, newItem: PredictionState): Boolean {
       return oldItem.placeId == newItem.placeId
    }
}
