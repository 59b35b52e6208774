/*
 * Shows a flat list of SectionItem values in a RecyclerView using two kinds of view: section
 * titles and section rows. getItemViewType maps each item to 0 or 1, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder casts the item to the subtype that holder expects.
 * DiffUtil pairs old and new items by key and compares them with equals, so a new submitted list
 * rebinds only the items that changed. Both holders read colours and drawables from the shared
 * MelrivoAccount.instance.theme on every bind. Row clicks are forwarded to
 * MelrivoAccount.instance.onRowClicked.
 */
package com.melrivo.account.profile.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.melrivo.account.AccountDrawables
import com.melrivo.account.core.util.SafeClickListener
import com.melrivo.account.databinding.ListItemSectionBinding
import com.melrivo.account.databinding.ListItemSectionTitleBinding
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.SectionItem
import com.melrivo.uicommon.extentions.setGone

class SectionAdapter : ListAdapter<SectionItem, ViewHolder>(SectionDiffCallback) {

    object SectionDiffCallback : DiffUtil.ItemCallback<SectionItem>() {
        /**
         * Items are paired by key alone, so keys should be unique within one submitted list, or
         * DiffUtil can match the wrong old and new items.
         */
        override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
            // Uses SectionItem's equals, so a paired item is rebound only when that equality
            // reports a difference.
            return oldItem == newItem
        }
    }

    companion object {}

    // View type 0 is a section title, 1 is a section row
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SectionItem.SectionTitle -> 0
        else -> 1
    }

    /**
     * Only 0 gives a title holder; any other view type falls through to a row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        0 -> TitleViewHolder.create(parent)
        else -> RowViewHolder.create(parent)
    }

    /**
     * The casts depend on the pairing above: only SectionTitle items get view type 0 and so a
     * TitleViewHolder. Every other item goes to a RowViewHolder, so each non-title item must be a
     * SectionRow or the cast throws.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = when (holder) {
        is TitleViewHolder -> {
            val item = getItem(position) as SectionItem.SectionTitle
            holder.bind(item)
        }
        is RowViewHolder -> {
            val item = getItem(position) as SectionItem.SectionRow
            holder.bind(item)
        }
        else -> {}
    }


    /**
     * Section Title Viewholder
     */
    internal class TitleViewHolder(private val binding: ListItemSectionTitleBinding) : ViewHolder(binding.root) {

        private fun applyTheme(itemBinding: ListItemSectionTitleBinding) {
            MelrivoAccount.instance.theme.apply {
                // Prefers the theme's drawable, then its colour, and passes 0 when neither is set.
                setBackground(itemBinding.root, sectionBackgroundDrawable ?: sectionBackgroundColor ?: 0)
                setTextColorRes(itemBinding.textTitle, sectionTitle)
            }
        }

        fun bind(title: SectionItem.SectionTitle) {
            binding.textTitle.apply {

                // Visibility is set in both branches because holders are recycled, and a view
                // hidden for an empty title would otherwise stay hidden for the next title bound
                // into it.
                if (title.text.isEmpty()) {
                    setGone()
                } else {
                    visibility = View.VISIBLE
                }

                text = title.text
            }

            applyTheme(binding)
        }

        companion object {
            fun create(parent: ViewGroup): TitleViewHolder {
                // attachToRoot is false because the RecyclerView attaches the item view itself.
                val binding = ListItemSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TitleViewHolder(binding)
            }
        }
    }


    /**
     * Section Row Viewholder
     */
    internal class RowViewHolder(private val binding: ListItemSectionBinding) : ViewHolder(binding.root) {

        private fun applyTheme(itemBinding: ListItemSectionBinding) {
            MelrivoAccount.instance.theme.apply {
                setBackground(itemBinding.root, menuBackgroundDrawable ?: menuBackgroundColor ?: 0)
                setTextColorRes(itemBinding.label, menuTitle)
                setImageTint(itemBinding.leftIcon, menuLeftIcon)
                setImageTint(itemBinding.rightIcon, menuRightIcon)
            }
        }

        fun bind(row: SectionItem.SectionRow) {
            binding.apply {
                label.text = row.title
                leftIcon.setImageDrawable(row.leftIcon)
                rightIcon.setImageDrawable(row.rightIcon)
                leftIcon.setBackgroundTintList(row.leftIconBackgroundTint)

                // The theme's background is applied to the root before the start and end
                // backgrounds below, so those resources replace it. A row with neither flag gets
                // the theme background again, which clears any start or end background left over
                // from recycling.
                applyTheme(binding)

                // The listener is set again on each bind so the lambda captures the row now shown
                // rather than a row from an earlier binding.
                itemView.setOnClickListener(SafeClickListener {
                    MelrivoAccount.instance.onRowClicked(itemView.context, row)
                })

                if (row.hasEndSection) {
                    itemView.setBackgroundResource(AccountDrawables.menu_list_end_item_bg)
                }

                // This check runs last, so a row with both hasEndSection and hasStartSection set
                // ends up with the start background.
                if (row.hasStartSection) {
                    itemView.setBackgroundResource(AccountDrawables.menu_list_start_item_bg)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): RowViewHolder {
                val binding = ListItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RowViewHolder(binding)
            }
        }
    }

}
