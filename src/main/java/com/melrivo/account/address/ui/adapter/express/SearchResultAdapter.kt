/*
 * Shows place predictions from an address search in the same row layout as saved addresses. Each
 * row shows a short title cut from the prediction description and, below it, the secondary text
 * from its structured formatting, with the menu icon hidden. Taps report the adapter position,
 * which the listener resolves against the list it passed in.
 */
package com.melrivo.account.address.ui.adapter.express

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.address.databinding.AccountExpressAddressListItemviewBinding
import com.melrivo.account.address.model.Prediction
import com.melrivo.uicommon.extentions.setGone

class SearchResultAdapter(
    private val context: Context,
    private val resultList: List<Prediction> = mutableListOf(),
    private val searchResultListItemClick: SearchResultClickListener
) : RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder>() {

    inner class SearchResultViewHolder(
        binding: AccountExpressAddressListItemviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val layout: ConstraintLayout = binding.itemLayout
        val name: TextView = binding.AddressName
        val address: TextView = binding.formattedAddress
        val menu: ImageView = binding.menuMore
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        val item = resultList[position]
        // The title is the part of the description before the first comma
        val mainTitle = item.description.split(",")[0]
        // For example, "12 Baker St, London, UK" gives "12 Baker St", and a description without a
        // comma is used whole.
        holder.name.text = mainTitle
        holder.address.text = item.structuredFormatting.secondaryText

        // Predictions get no menu, so the icon from the shared row layout is hidden on every bind.
        holder.menu.setGone()

        // The position is read at tap time, so it stays correct after rows shift.
        holder.layout.setOnClickListener { searchResultListItemClick.onSearchResultClick(holder.adapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val binding = AccountExpressAddressListItemviewBinding.inflate(LayoutInflater.from(context), parent, false)
        return SearchResultViewHolder(binding)
    }

    override fun getItemCount(): Int = resultList.size

    interface SearchResultClickListener {
        fun onSearchResultClick(position: Int)
    }
}
