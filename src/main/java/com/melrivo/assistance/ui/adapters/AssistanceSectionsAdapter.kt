/*
 * Shows a list of assistance section rows built from three parallel arrays of titles, descriptions
 * and icon resource ids. It draws a divider under every row but the last and reports a tapped row
 * to the listener as an AssistanceType. setLinks swaps the arrays and getItemCount follows the
 * titles array. onBindViewHolder passes the entries at a position, the index of the last row and
 * the listener to the holder's bind.
 */
package com.melrivo.assistance.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.assistance.R
import com.melrivo.assistance.utils.enums.AssistanceType
import com.melrivo.common.extentions.gone

class AssistanceSectionsAdapter(
    var listner: OnSectionItemClickListner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Titles set the row count. Descriptions and icons need at least as many entries, because
     * every row indexes all three at its position.
     */
    private var titles: Array<String> = arrayOf("")
    private var descriptions: Array<String> = arrayOf("")
    private var icons: IntArray = intArrayOf()

    override fun getItemCount(): Int {
        return titles.size
    }

    fun setLinks(titles: Array<String>, descriptions: Array<String>, icon: IntArray) {
        this.titles = titles
        this.descriptions = descriptions
        this.icons = icon
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AssistanceSectionsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.assistance_section_row, parent, false)
        return AssistanceSectionsViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is AssistanceSectionsViewHolder) {
            holder.run {
                // titles.size - 1 is the last row's index; with three titles it is 2, so only row
                // 2 hides its divider.
                bind(
                    titles[position], descriptions[position], icons[position], titles.size - 1,
                    listner
                )
            }
        }

    }

    class AssistanceSectionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionText: TextView = itemView.findViewById(R.id.sectionText)
        val descriptionText: TextView = itemView.findViewById(R.id.descriptionText)
        val iconView: ImageView = itemView.findViewById(R.id.iconView)
        val line: View = itemView.findViewById(R.id.line)

        fun bind(
            title: String,
            description: String,
            icon: Int,
            lastPosition: Int,
            onLinkItemClickListener: OnSectionItemClickListner
        ) {
            sectionText.text = title
            descriptionText.text = description
            iconView.setImageResource(icon)
            if (adapterPosition == lastPosition) {
                line.gone()
            } else {
                // Holders are recycled, so a holder that hid its divider as the last row must show
                // it again when it is rebound to another position.
                line.visibility = View.VISIBLE
            }
            itemView.setOnClickListener {
                // The position is read at tap time. Row 1 maps to CONTACT and row 2 to FAQ, while
                // row 0 and any row past 2 fall through to CHAT.
                when (adapterPosition) {
                    1 -> {
                        onLinkItemClickListener.onItemClick(AssistanceType.CONTACT)
                    }
                    2 -> {
                        onLinkItemClickListener.onItemClick(AssistanceType.FAQ)
                    }
                    else -> {
                        onLinkItemClickListener.onItemClick(AssistanceType.CHAT)
                    }
                }
                }
        }
        }

    interface OnSectionItemClickListner {
        fun onItemClick(assistanceType: AssistanceType)

    }
    }
