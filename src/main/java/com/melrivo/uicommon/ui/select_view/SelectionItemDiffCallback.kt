/*
 * Lets the list adapter match rows by key, and rebinds a row whenever any field, including
 * selected, differs.
 */
package com.melrivo.uicommon.ui.select_view

import androidx.recyclerview.widget.DiffUtil

internal class SelectionItemDiffCallback : DiffUtil.ItemCallback<SelectionItem>() {
    override fun areItemsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
        return oldItem == newItem
    }
}
