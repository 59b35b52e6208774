/*
 * Shows place predictions as tappable rows, each with a title, a description and a progress bar.
 * The title is the structured main text when there is one and otherwise comes from the
 * description, and the bar follows each prediction's loading flag. A tap reaches
 * OnPredictionListener as the row's adapter position, so the listener must read the entry from the
 * same list the adapter was built with.
 */
package com.melrivo.vtcservice.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.model.Prediction

class PredictionsAdapter(private val predictionList: List<Prediction>, private val context: Context, private val predictionListener: OnPredictionListener) : RecyclerView.Adapter<PredictionsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.destination_list_item, parent, false)
        return ViewHolder(view, predictionListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prediction = predictionList[position]
        // Fallback title: the part of the description before the first comma
        val splitStr: String?
        splitStr = run {
            // For example "Main St, Paris" splits into "Main St" and " Paris". A description with
            // no comma stays whole, and a null description gives null.
            prediction.description?.split(",")
        }.let {
            if (it!=null) it[0] else null

        }
        // The fallback is used only when structuredFormatting or its mainText is null.
        holder.destinationTitleTv.text = prediction.structuredFormatting?.mainText ?: splitStr
        holder.destinationDescriptionTv.text = prediction.structuredFormatting?.secondaryText
        // Holders are recycled, so the bar must be hidden explicitly; otherwise a spinner left by
        // an earlier loading row would stay visible on this one.
        if (prediction.isLoading)
            holder.progressBarPDItem.visible() else holder.progressBarPDItem.gone()
    }

    override fun getItemCount(): Int {
        return predictionList.size
    }

    interface OnPredictionListener {
        fun onPredictionClick(position: Int)
    }

    inner class ViewHolder(itemView: View, onPredictionListener: OnPredictionListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            var destinationTitleTv: TextView = itemView.findViewById<View>(R.id.destination_title_tv) as TextView
        var destinationDescriptionTv: TextView = itemView.findViewById<View>(R.id.destination_description_tv) as TextView
        var progressBarPDItem: ProgressBar = itemView.findViewById(R.id.progressBarPDItem)

        var onPredictionListener: OnPredictionListener

        init {
            this.onPredictionListener = onPredictionListener
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // -1 is RecyclerView's no-position value, which the holder reports while its row is
            // being removed or before a data change has been laid out; taps in that state are
            // dropped.
            if (adapterPosition != -1)
                onPredictionListener.onPredictionClick(adapterPosition)
        }
    }
}
