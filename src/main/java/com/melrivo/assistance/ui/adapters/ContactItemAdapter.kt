/*
 * Shows assistance rows whose title, description and icon come from three parallel arrays at the
 * same index, and reports each tap to a ContactClickListener as an AssistanceType. setItems swaps
 * all three arrays at once. The row count follows titles alone, so descriptions and icons must be
 * at least as long. The last row hides its divider line so the list ends without one.
 */
package com.melrivo.assistance.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.assistance.databinding.AssistanceSectionRowBinding
import com.melrivo.assistance.utils.enums.AssistanceType
import com.melrivo.uicommon.extentions.setGone

class ContactItemAdapter(var listner: ContactClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The size of this array sets the row count, and index i of titles, descriptions and icons
     * together describes row i.
     */
    var titles: Array<String> = arrayOf("")
    var descriptions: Array<String> = arrayOf("")
    var icons: IntArray = intArrayOf()

    class ContactViewHolder(itemView: AssistanceSectionRowBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val titleText = itemView.sectionText
        val descriptionText = itemView.descriptionText
        val iconView = itemView.iconView
        val lineView = itemView.line

        fun bind(
            title: String,
            description: String,
            icon: Int,
            lastIndex: Int,
            onLinkItemClickListener: ContactClickListener
        ) {
            titleText.text = title
            descriptionText.text = description
            iconView.setImageResource(icon)
            // lastIndex is titles.size - 1, so with three titles only position 2 hides the line.
            // Every other row sets the line visible again, which a recycled holder needs if it
            // last showed the final row.
            if (adapterPosition == lastIndex)
                lineView.setGone()
            else
                lineView.visibility = View.VISIBLE
            // The listener is replaced on each bind, and the row type is chosen from
            // adapterPosition when the tap happens, not from the position at bind time.
            itemView.setOnClickListener { onItemClick(this, onLinkItemClickListener, it) }
        }

        // Row 1 is the contact entry, row 2 the FAQ, every other row the chat
        private fun onItemClick(holder: ContactViewHolder, listener: ContactClickListener, it: View) {
            when (holder.adapterPosition) {
                1 -> { listener.onContactClick(AssistanceType.CONTACT) }
                2 -> { listener.onContactClick(AssistanceType.FAQ) }
                else -> { listener.onContactClick(AssistanceType.CHAT) }
            }
        }
    }

    /**
     * Replaces the titles, descriptions and icons of the rows */
    fun setItems(titles: Array<String>, descriptions: Array<String>, icon: IntArray) {
        // Only the array references are replaced and no notify call is made here, so the caller
        // must refresh the list for the new rows to show.
        this.titles = titles
        this.descriptions = descriptions
        this.icons = icon
    }

    interface ContactClickListener {
        fun onContactClick(type: AssistanceType)
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactViewHolder)
            // titles.size-1 is passed so bind can tell which row is the final one.
            holder.bind(titles[position], descriptions[position], icons[position], titles.size-1, listner)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = AssistanceSectionRowBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binding)
    }
}
