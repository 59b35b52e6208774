/*
 * Shows saved addresses as rows with a title, an address line or placeholder text, a type icon and
 * an optional menu icon. onCreateViewHolder inflates a row binding, the view holder keeps its
 * views, and onBindViewHolder fills them from the address at each position. Row taps report only
 * an adapter position, so the listener has to look the address up in the same list it passed in.
 */
package com.melrivo.account.address.ui.adapter.express

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.address.DrawableResources
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.databinding.AccountExpressAddressListItemviewBinding
import com.melrivo.account.address.model.Address

class ExpressAddressAdapter(
    private val context: Context,
    private val addressList: List<Address> = mutableListOf(),
    private val addressItemListClick: ExpressAddressClickListener
) : RecyclerView.Adapter<ExpressAddressAdapter.ExpressAddressViewHolder>() {

    inner class ExpressAddressViewHolder(
        binding: AccountExpressAddressListItemviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val layout: ConstraintLayout = binding.itemLayout
        val thumbnail: ImageView = binding.addressThumbnail
        val name: TextView = binding.AddressName
        val formattedAddress: TextView = binding.formattedAddress
        val menu: ImageView = binding.menuMore
    }

    override fun onBindViewHolder(holder: ExpressAddressViewHolder, position: Int) {
        val address = addressList[position]
        holder.name.text = address.title
        // An empty formatted address shows the predefined placeholder string instead of a blank
        // line.
        holder.formattedAddress.text = address.formattedAddress.ifEmpty {
            context.getString(StringResources.predefined_address_placeholder)
        }
        // The menu icon is shown only for addresses with a non-empty code, so both null and ""
        // hide it.
        holder.menu.visibility = if (address.code.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Types are matched as exact lowercase strings, so any other value, such as "Home" or
        // null, gets the map pin icon.
        when (address.type) {
            "home" -> holder.thumbnail.setImageResource(DrawableResources.ic_home)
            "work" -> holder.thumbnail.setImageResource(DrawableResources.ic_work)
            else -> holder.thumbnail.setImageResource(DrawableResources.ic_map_pin_range)
        }

        // The position is read when the row is tapped rather than when it is bound, so it follows
        // rows that have moved since binding.
        holder.layout.setOnClickListener { addressItemListClick.onAddressItemClick(holder.adapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpressAddressViewHolder {
        val binding = AccountExpressAddressListItemviewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ExpressAddressViewHolder(binding)
    }

    override fun getItemCount(): Int = addressList.size

    interface ExpressAddressClickListener {
        fun onAddressItemClick(position: Int)
    }
}
