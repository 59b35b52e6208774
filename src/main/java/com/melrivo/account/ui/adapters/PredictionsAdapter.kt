/*
 * Shows a fixed list of Prediction objects, each with a title, secondary text and an optional
 * loading spinner. A tap reports only the adapter position, so the listener looks the Prediction
 * up in its own copy of the list. To show a spinner, a caller sets isLoading on an item and then
 * refreshes that row.
 */
package com.melrivo.account.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.R
import com.melrivo.account.address.model.Prediction
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible

class PredictionsAdapter(
    private val predictionList: List<Prediction>,
    private val predictionListener: OnPredictionListener
) :
    RecyclerView.Adapter<PredictionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionsAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.account_destination_list_item, parent, false
            ),
            predictionListener
        )
    }

    override fun onBindViewHolder(holder: PredictionsAdapter.ViewHolder, position: Int) {
        val currentItem = predictionList[position]

        // The title is the text before the first comma: "Main St 5, Springfield" gives "Main St
        // 5". With no comma, the whole description is used.
        val title = currentItem.description.split(",")[0]
        val address = currentItem.structuredFormatting.secondaryText

        holder.destinationTitleTv.text = title
        holder.destinationDescriptionTv.text = address

        // Both branches set visibility because a recycled holder keeps the spinner state of its
        // previous row.
        if (currentItem.isLoading)
            holder.progressBarPDItem.visible()
        else
            holder.progressBarPDItem.gone()

    }

    override fun getItemCount(): Int {
        return predictionList.size
    }

    inner class ViewHolder(
        itemView: View, var onPredictionListener: OnPredictionListener
    ) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var destinationTitleTv: TextView
        var destinationDescriptionTv: TextView
        var progressBarPDItem:ProgressBar

        override fun onClick(v: View) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed before
            // layout caught up, and it is passed on unchanged.
            onPredictionListener.onPredictionClick(adapterPosition)

        }

        /**
         * The click listener is set once per holder here, not on every bind.
         */
        init {
            destinationTitleTv = itemView.findViewById(R.id.destination_title_tv)
            destinationDescriptionTv = itemView.findViewById(
                R.id.destination_description_tv
            )
            progressBarPDItem=itemView.findViewById(R.id.progressBarPDItem)

            itemView.setOnClickListener(this)

        }
    }

    interface OnPredictionListener {
        fun onPredictionClick(position: Int)
    }

}
