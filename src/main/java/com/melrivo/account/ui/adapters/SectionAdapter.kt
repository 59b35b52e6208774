/*
 * Shows AccountMenuRow items, each as an icon beside a button that carries the row's title,
 * followed by one of two divider views. A tap is sent with the row and its view's context to
 * MelrivoAccount.instance.onRowClick. The public items list is filled by callers, who also notify
 * the adapter.
 */
package com.melrivo.account.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.R
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.model.AccountMenuRow
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible

class SectionAdapter(
) : RecyclerView.Adapter<SectionAdapter.RowViewHolder>() {

    var items: MutableList<AccountMenuRow> = mutableListOf()
    private lateinit var mLayoutInflater: LayoutInflater


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {

        // The inflater is cached from the first parent's context and reused for later holders.
        if (!this::mLayoutInflater.isInitialized)
            mLayoutInflater = LayoutInflater.from(parent.context)

        return RowViewHolder(
            mLayoutInflater.inflate(R.layout.account_item_section, parent, false), viewType
        )

    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val row = items[position]

        holder.apply {
            // Exactly one divider is visible: the section divider when hasEndSection is true,
            // otherwise the plain split. Both are set on every bind because recycled holders keep
            // their old visibility.
            if (row.hasEndSection) {
                splitViewSection.visible()
                splitView.gone()
            } else {
                splitViewSection.gone()
                splitView.visible()
            }
            btnAddress.text = row.title
            // This is set on every bind, so a recycled holder never keeps the previous row's icon.
            imgRow.setImageDrawable(row.icon)

            btnAddress.setOnClickListener {
                // Clicks go straight to MelrivoAccount.instance with the row's own context. No
                // listener is passed to this adapter.
                MelrivoAccount.instance.onRowClick(holder.itemView.context, row)
            }
        }

    }

    override fun getItemCount() = items.size

    inner class RowViewHolder constructor(
        itemView: View, itemViewType: Int,
    ) : RecyclerView.ViewHolder(itemView) {
        val imgRow: ImageView = itemView.findViewById(R.id.imgRow)
        val btnAddress:Button=itemView.findViewById(R.id.btnAddress)
        val splitView: View = itemView.findViewById(R.id.viewSplit)
        val splitViewSection: View = itemView.findViewById(R.id.viewSplitSection)

    }

    interface OnRowClickListener {
        fun onRowClick(context: Context, row: AccountMenuRow)
    }

}
