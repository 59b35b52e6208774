/*
 * Binds a list of addresses to rows that show each title on a button and pass taps to the
 * OnAddressClickListener given at construction. The addresses list is assigned from outside and
 * only read here, so its owner must call a notify method after changing it.
 */
package com.melrivo.account.address.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.address.databinding.ListItemAddressBinding
import com.melrivo.account.address.model.Address

class AddressAdapter(private val addressClickListener: OnAddressClickListener) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    private lateinit var mLayoutInflater: LayoutInflater
    var addresses: List<Address> = ArrayList()

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, index: Int) {
        val item = addresses[index]
        holder.addressButton.text = item.title
        // The lambda captures the bound item, so rebinding a recycled holder replaces its listener
        // with one for the new row.
        holder.addressButton.setOnClickListener {
            holder.addressClickListener.onAddressClick(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (!::mLayoutInflater.isInitialized) mLayoutInflater =
            LayoutInflater.from(parent.context)

        val binding = ListItemAddressBinding.inflate(mLayoutInflater, parent, false)
        return AddressViewHolder(binding, viewType, addressClickListener)
    }

    interface OnAddressClickListener {
        fun onAddressClick(address: Address)
    }


    inner class AddressViewHolder(
        binding: ListItemAddressBinding,
        viewType: Int,
        var addressClickListener: OnAddressClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val addressButton = binding.addressButton
        val splitView = binding.splitView

    }


}
