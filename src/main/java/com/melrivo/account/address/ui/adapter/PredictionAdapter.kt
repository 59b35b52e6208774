/*
 * Shows place predictions as rows with a title, secondary text and a per-row progress bar, all
 * driven by the Prediction list passed in. The adapter keeps the list reference it was given, so
 * the caller changes fields such as isLoading in that list and then notifies the adapter to
 * refresh the spinner. Clicks report only the row position, and the caller looks up the prediction
 * itself.
 */
package com.melrivo.account.address.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.address.AddressIds
import com.melrivo.account.address.LayoutRes
import com.melrivo.account.address.model.Prediction
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible

class PredictionAdapter(
    private val predictionList: List<Prediction>,
    private val predictionListener: OnPredictionListener
) : RecyclerView.Adapter<PredictionAdapter.PredictionViewHolder>() {

    override fun getItemCount(): Int {
        return predictionList.size
    }

    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        val prediction = predictionList[position]
        // Title is the text before the first comma, so "Main St 5, Springfield" gives "Main St 5".
        // A description with no comma is used whole, because split always returns at least one
        // element.
        val title = prediction.description.split(",")[0]

        holder.titleView.text = title
        holder.descriptionView.text = prediction.structuredFormatting.secondaryText
        if (prediction.isLoading) {
            holder.progressBar.setVisible()
        } else
            holder.progressBar.setGone()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.list_item_destination, parent, false)
        return PredictionViewHolder(view, predictionListener)
    }

    interface OnPredictionListener {
        fun onPredictionClick(position: Int)
    }

    inner class PredictionViewHolder(
        itemView: View,
        private val onPredictionListener: OnPredictionListener
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val titleView: TextView = itemView.findViewById(AddressIds.destination_title_tv)
        val descriptionView: TextView = itemView.findViewById(AddressIds.destination_description_tv)
        val progressBar: ProgressBar = itemView.findViewById(AddressIds.progressBarPDItem)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is the holder's current position and can be RecyclerView.NO_POSITION
            // (-1) while the layout is being updated.
            onPredictionListener.onPredictionClick(adapterPosition)
        }
    }
}
