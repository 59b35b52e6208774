/*
 * Shows a profile menu in a RecyclerView as a list of section titles and clickable rows.
 * getItemViewType picks a view type for each SectionItem, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts the item back to its subtype to fill the views. A row click
 * passes the row and its context to the MelrivoProfile instance. New lists are diffed by key for
 * identity and by equality for content.
 */
package com.melrivo.account.profile.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.R
import com.melrivo.account.core.util.OneClickListener
import com.melrivo.account.profile.MelrivoProfile
import com.melrivo.account.profile.model.SectionItem
import com.melrivo.account.profile.model.SectionItem.SectionRow
import com.melrivo.account.profile.model.SectionItem.SectionTitle
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible

class ProfileMenuAdapter : ListAdapter<SectionItem, RecyclerView.ViewHolder>(ProfileMenuAdapter.AccountItemDiffCallback) {
    companion object {
        private const val ITEM_VIEW_TYPE_TITLE = 0
        private const val ITEM_VIEW_TYPE_ROW = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the title value gets a row holder.
        return if (viewType == ITEM_VIEW_TYPE_TITLE)
            TitleViewHolder.from(parent)
        else
            RowViewHolder.from(parent)
    }

    /**
     * The casts depend on getItemViewType having chosen this holder for the same item; a mismatch
     * would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bind(getItem(position) as SectionTitle)
            is RowViewHolder -> holder.bind(getItem(position) as SectionRow)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every subtype other than SectionTitle falls through to the row type, so it is drawn with
        // the row layout.
        return when (getItem(position)) {
            is SectionTitle -> ITEM_VIEW_TYPE_TITLE
            else -> ITEM_VIEW_TYPE_ROW
        }
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            fun from(parent: ViewGroup): TitleViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_section_title, parent, false)
                return TitleViewHolder(view)
            }

        }

        fun bind(title: SectionTitle) {
            val titleText = itemView.findViewById<TextView>(R.id.text_title)
            // An empty title sets the text view to gone so it takes no space, and a non-empty one
            // makes it visible again because recycled views may still be hidden.
            if (title.text.isEmpty())
                titleText.gone()
            else
                titleText.visible()
            titleText.text = title.text
        }
    }

    class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            fun from(parent: ViewGroup): RowViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_section, parent, false)
                return RowViewHolder(view)
            }
        }

        fun bind(row: SectionRow) {
            val leftIconImageView: ImageView = itemView.findViewById(R.id.leftIcon)
            val rightIconImageView: ImageView = itemView.findViewById(R.id.rightIcon)
            val itemLabel: TextView = itemView.findViewById(R.id.label)
            val itemDivider: View = itemView.findViewById(R.id.divider)
            // A row that ends its section hides its divider, and every other row shows it.
            if (row.hasEndSection) {
                itemDivider.gone()
            } else {
                itemDivider.visible()
            }

            itemLabel.text = row.title
            leftIconImageView.setImageDrawable(row.leftIcon)
            rightIconImageView.setImageDrawable(row.rightIcon)
            leftIconImageView.backgroundTintList = row.leftIconBackgroundTint
            // The listener is set again on each bind, so a recycled view reports the row it
            // currently shows.
            itemView.setOnClickListener(
                OneClickListener {
                    MelrivoProfile.getInstance().onRowClick(itemView.context, row)
                }
            )
        }
    }

    object AccountItemDiffCallback: DiffUtil.ItemCallback<SectionItem>() {
        override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
            // Items with equal keys count as the same entry, so a change in their other fields
            // updates them in place instead of removing and inserting them.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
            // This uses equals, so any difference that equals detects causes a rebind.
            return oldItem == newItem
        }

    }

}
