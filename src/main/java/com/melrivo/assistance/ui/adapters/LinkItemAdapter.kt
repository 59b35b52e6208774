/*
 * Shows link rows built from three parallel arrays (title, description, icon) at the same index
 * and reports taps to a LinkItemClickListener as an AssistanceLink. The row count follows titles,
 * so descriptions and icons must be at least as long. Unlike the contact list, rows have no
 * divider, and the description goes through setBidiText while the title is set as plain text.
 */
package com.melrivo.assistance.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.assistance.databinding.AssistanceLinkRowBinding
import com.melrivo.assistance.utils.enums.AssistanceLink
import com.melrivo.assistance.utils.setBidiText

class LinkItemAdapter(var listner: LinkItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The size of this array sets the row count, and index i across the three arrays describes row
     * i.
     */
    var titles: Array<String> = arrayOf("")
    var descriptions: Array<String> = arrayOf("")
    var icons: IntArray = intArrayOf()

    class LinkViewHolder(itemView: AssistanceLinkRowBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val titleText = itemView.sectionText
        val descriptionText = itemView.descriptionText
        val iconView = itemView.iconView

        fun bind(title: String, description: String, icon: Int, onLinkItemClickListener: LinkItemClickListener) {
            titleText.text = title
            iconView.setImageResource(icon)
            descriptionText.setBidiText(description)
            // The click listener is set again on each bind, and the link is chosen from
            // adapterPosition when the tap happens.
            itemView.setOnClickListener { onItemClick(this, onLinkItemClickListener, it) }
        }

        // The first row opens the website, any other row opens Facebook
        private fun onItemClick(holder: LinkViewHolder, listener: LinkItemClickListener, it: View?) {
            if (holder.adapterPosition == 0)
                listener.onLinkClick(AssistanceLink.WEBSITE)
            else
                listener.onLinkClick(AssistanceLink.FACEBOOK)
        }
    }

    /**
     * Replaces the titles, descriptions and icons of the rows */
    fun setItems(title: Array<String>, description: Array<String>, icon: IntArray) {
        // Only the references change and nothing is notified here, so the caller must refresh the
        // list afterwards.
        titles = title
        descriptions = description
        icons = icon
    }

    interface LinkItemClickListener {
        fun onLinkClick(link: AssistanceLink)
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only LinkViewHolder, so the type check always passes for
        // holders made by this adapter.
        if (holder is LinkViewHolder)
            holder.bind(titles[position], descriptions[position], icons[position],listner)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = AssistanceLinkRowBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return LinkViewHolder(binding)
    }
}
