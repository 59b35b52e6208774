/*
 * Shows one button for each Address in the public items list, titled with that address's title. A
 * tap hands that Address to the listener given at construction. Callers fill items and notify the
 * adapter themselves.
 */
package com.melrivo.account.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.R
import com.melrivo.account.model.Address

class AddressAdapter(
    private val addressClickListener: OnAddressClickListener
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    var items: MutableList<Address> = mutableListOf()
    private lateinit var mLayoutInflater: LayoutInflater


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {


        // The inflater comes from the first parent's context and is reused for every later holder.
        if (!this::mLayoutInflater.isInitialized)
            mLayoutInflater = LayoutInflater.from(parent.context)

        return AddressViewHolder(
            mLayoutInflater.inflate(R.layout.account_item_address, parent, false), viewType,
            addressClickListener
        )

    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = items[position]

        holder.apply {
            btnAddress.text = item.title


            // This lambda captures the item bound at this moment and replaces any earlier
            // listener. When the holder is recycled, a tap reports the newly bound Address.
            btnAddress.setOnClickListener {
                addressClickListener.onAddressItemClick(item)
            }
        }

    }

    override fun getItemCount() = items.size

    inner class AddressViewHolder constructor(
        itemView: View, itemViewType: Int,
        var addressClickListener: OnAddressClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        val btnAddress: Button = itemView.findViewById(R.id.btnAddress)
         val splitView: View = itemView.findViewById<View>(R.id.viewSplit)
    }

    interface OnAddressClickListener {
        fun onAddressItemClick(address: Address)
    }
}
