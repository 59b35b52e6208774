/*
 * Shows a list of link rows, each built from the same index of three parallel arrays of titles,
 * descriptions and icon resource ids, and reports a tapped row to the listener as an
 * AssistanceLink. setLinks swaps the arrays and getItemCount follows the title array.
 * onBindViewHolder hands the entries at a position, plus the listener, to the holder's bind, which
 * maps the tapped row's position to a link.
 */
package com.melrivo.assistance.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.assistance.R
import com.melrivo.assistance.utils.enums.AssistanceLink
import com.melrivo.assistance.utils.fixTextDirection

class AssistanceLinksAdapter(
    var listner: OnLinkItemClickListner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The title array alone sets the row count. The description and icon arrays must hold at least
     * as many entries, since each row reads all three at the same index.
     */
    private var title: Array<String> = arrayOf("")
    private var description: Array<String> = arrayOf("")
    private var icon: IntArray = intArrayOf()

    override fun getItemCount(): Int {
        return title.size
    }

    /**
     * Replaces the arrays by reference rather than copying them, so later changes to the passed
     * arrays show in rows bound afterwards.
     */
    fun setLinks(title: Array<String>, description: Array<String>, icon: IntArray) {
        this.title = title
        this.description = description
        this.icon = icon
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.assistance_link_row, parent, false)
        return AssistanceLinksViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only this adapter's own holder type is bound; any other holder is left untouched.
        if (holder is AssistanceLinksViewHolder) {
            holder.run {
                bind(
                    title[position], description[position], icon[position],
                    listner
                )
            }
        }

    }

    class AssistanceLinksViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionText: TextView = itemView.findViewById(R.id.sectionText)
        val descriptionText: TextView = itemView.findViewById(R.id.descriptionText)
        val iconView: ImageView = itemView.findViewById(R.id.iconView)

        fun bind(
            title: String,
            description: String,
            icon: Int,
            onLinkItemClickListener: OnLinkItemClickListner
        ) {
            sectionText.text = title
            iconView.setImageResource(icon)
            descriptionText.fixTextDirection(description)
            // The position is read when the row is tapped, not when it is bound. Row 0 reports
            // WEBSITE, and every other row, such as row 1, reports FACEBOOK.
            itemView.setOnClickListener {
                if (adapterPosition == 0) {
                    onLinkItemClickListener.onLinkClick(AssistanceLink.WEBSITE)
                } else {
                    onLinkItemClickListener.onLinkClick(AssistanceLink.FACEBOOK)
                }
            }
        }
    }

    interface OnLinkItemClickListner {

        fun onLinkClick(assistanceLink: AssistanceLink)

    }
}
