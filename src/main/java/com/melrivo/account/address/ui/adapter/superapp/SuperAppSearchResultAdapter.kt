/*
 * Shows place predictions from an address search in the super app row layout. Each row has a title
 * cut from the description before its first comma and the secondary text underneath. Taps report
 * the adapter position to the listener. onCreateViewHolder also stores each new row binding in
 * _binding, so binding returns the most recently inflated row and throws before any row exists.
 */
package com.melrivo.account.address.ui.adapter.superapp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.address.databinding.SuperAddressListItemBinding
import com.melrivo.account.address.model.Prediction
import com.melrivo.uicommon.extentions.setGone

class SuperAppSearchResultAdapter(
    private val context: Context,
    private val resultList: List<Prediction> = mutableListOf(),
    private val searchResultListItemClick: SuperAppSearchResultClickListener
) : RecyclerView.Adapter<SuperAppSearchResultAdapter.SuperAppSearchResultViewHolder>() {

    inner class SuperAppSearchResultViewHolder(
        binding: SuperAddressListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val layout: ConstraintLayout = binding.itemLayout
        val name: TextView = binding.addressName
        val address: TextView = binding.formattedAddress
        val menu: ImageView = binding.menuMore
    }

    private var _binding: SuperAddressListItemBinding? = null

    /**
     * The !! assertion throws NullPointerException until onCreateViewHolder has run once.
     */
    val binding get() = _binding!!

    override fun onBindViewHolder(holder: SuperAppSearchResultViewHolder, position: Int) {
        val item = resultList[position]
        // The title is the part of the description before the first comma
        holder.name.text = item.description.split(",")[0]
        holder.address.text = item.structuredFormatting.secondaryText

        // The menu icon is hidden on every bind, so no prediction row shows it.
        holder.menu.setGone()
        holder.layout.setOnClickListener { searchResultListItemClick.onSearchResultClick(holder.adapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperAppSearchResultViewHolder {
        // Each call replaces _binding, and the view holder receives that same binding through the
        // getter on the next line.
        _binding = SuperAddressListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return SuperAppSearchResultViewHolder(binding)
    }

    override fun getItemCount(): Int = resultList.size

    interface SuperAppSearchResultClickListener {
        fun onSearchResultClick(position: Int)
    }
}
