/*
 * Shows a list of FAQ entries, each as a country flag and country name looked up from the entry's
 * country value, and forwards row taps with the entry's data string to a listener. setFaqs keeps
 * the caller's list by reference and records its last index, which binding uses to hide that row's
 * divider.
 */
package com.melrivo.assistance.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blongho.country_data.World
import com.melrivo.assistance.R
import com.melrivo.assistance.model.Faq
import com.melrivo.assistance.utils.fixTextDirection
import com.melrivo.common.extentions.gone

/**
 * The listener is read when each row binds, so replacing it affects only rows bound afterward.
 */
class AssistanceFaqAdapter(var linkItemClickListener: OnLinkItemClickListner) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var faqs = mutableListOf<Faq>()
    // index of the last row, whose divider line is hidden
    private var listSize = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AssistanceFaqsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.assistance_faq_row, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so the check passes for every
        // holder from this adapter.
        if (holder is AssistanceFaqsViewHolder) {
            holder.bind(faqs[position], listSize, linkItemClickListener)
        }
    }

    override fun getItemCount(): Int =  faqs.size

    fun setFaqs(faqs: MutableList<Faq>) {
        this.faqs = faqs
        // An empty list gives -1, matching no position, so no divider is hidden; three items give
        // 2.
        listSize = faqs.size - 1
    }

    class AssistanceFaqsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionText: TextView = itemView.findViewById(R.id.sectionText)
        val line: View = itemView.findViewById(R.id.line)
        val iconView: ImageView = itemView.findViewById(R.id.iconView)
        fun bind(
            faq: Faq,
            lastPosition: Int,
            onLinkItemClickListener: OnLinkItemClickListner
        ) {
           val country = World.getCountryFrom(faq.country)
            iconView.setImageResource(country.flagResource)
            sectionText.fixTextDirection(country.name)
            if (adapterPosition == lastPosition) {
                line.gone()
            } else {
                // Restored explicitly because a recycled holder may still carry the hidden state
                // from an earlier last row.
                line.visibility = View.VISIBLE
            }
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, while faq is fixed at bind time.
                onLinkItemClickListener.onItemClick(adapterPosition, faq.data)
            }
        }

    }

    interface OnLinkItemClickListner {
        fun onItemClick(position: Int, url: String)
    }
}
