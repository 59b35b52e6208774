/*
 * Shows the user's addresses as tiles in a RecyclerView and puts a tick on the tile whose id
 * equals selectedAddressId. Lists enter through differ, which works out row changes by comparing
 * ids and contents. Both getItemCount and onBindViewHolder read differ.currentList. A tap on a
 * tile is passed to the listener.
 */
package com.melrivo.dashboard.presentation.location

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.address.DrawableResources
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.model.superapp.UserAddress
import com.melrivo.account.address.util.addressTypeLabel
import com.melrivo.dashboard.databinding.TileCurrentLocationBinding

internal class AddressAdapter(
    var listener: AddressSelectionListener? = null
) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    /**
     * Read only when a row is bound, so changing it does not move the tick on rows already shown
     * until they are rebound.
     */
    var selectedAddressId: String = ""

    class AddressViewHolder(
        private val binding: TileCurrentLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            address: UserAddress,
            listener: AddressSelectionListener?,
            selectedAddressId: String
        ) {
            val context = binding.root.context
            binding.selectedTickIcon.isVisible = address.id == selectedAddressId
            when (address.type) {
                // Home and Work tiles always take the type label as their title, whatever name the
                // address has.
                AddressType.Home, AddressType.Work -> {
                    binding.currentLocationText.text = address.type.name.addressTypeLabel(context)
                    // An empty formatted address shows the placeholder string instead.
                    binding.tapForLocationText.text = address.formattedAddress.ifEmpty {
                        context.getString(StringResources.predefined_address_placeholder)
                    }
                }

                else -> {
                    // Other types show their own name and fall back to the type label only when
                    // the name is empty.
                    binding.currentLocationText.text = address.name.ifEmpty {
                        address.type.name.addressTypeLabel(context)
                    }
                    binding.tapForLocationText.text = address.formattedAddress.ifEmpty {
                        context.getString(StringResources.predefined_address_placeholder)
                    }
                }
            }

            // Only Home and Work get their own icons; every other type shares the generic icon.
            binding.currentLocationIcon.setImageResource(
                when (address.type) {
                    AddressType.Home -> DrawableResources.ic_type_home
                    AddressType.Work -> DrawableResources.ic_type_work
                    else -> DrawableResources.ic_type_other
                }
            )

            // The listener is captured at bind time, so swapping the adapter's listener only
            // affects rows bound afterwards.
            binding.root.setOnClickListener {
                listener?.onAddressSelected(address)
            }
        }
    }

    private val diffCallback = object : DiffUtil.ItemCallback<UserAddress>() {
        override fun areItemsTheSame(oldItem: UserAddress, newItem: UserAddress): Boolean {
            return oldItem.id == newItem.id
        }

        // Content changes are found with UserAddress's equals; the lint warning about that
        // comparison is suppressed.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: UserAddress, newItem: UserAddress): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Declared after diffCallback because property initialisers run in order. New lists must be
     * given to this differ, since the adapter counts and binds only from its current list.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding =
            TileCurrentLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(differ.currentList[position], listener, selectedAddressId)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
