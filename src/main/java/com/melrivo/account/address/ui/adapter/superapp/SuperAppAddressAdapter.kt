/*
 * Shows the user's saved addresses and picks each row's label, address line and icon from the
 * address type. Items come from an AsyncListDiffer: the owner calls differ.submitList, the differ
 * compares the old and new lists off the main thread using AddressDiffCallback and then posts the
 * row changes to this adapter. Both getItemCount and onBindViewHolder read differ.currentList.
 * Taps pass the bound UserAddress itself to the optional listener.
 */
package com.melrivo.account.address.ui.adapter.superapp

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.address.DrawableResources
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.databinding.SuperAddressBookItemBinding
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.model.superapp.UserAddress
import com.melrivo.account.address.util.addressTypeLabel

/**
 * The listener may be null, and in that case row taps do nothing.
 */
class SuperAppAddressAdapter(private var listener: SuperAppAddressClickListener? = null) :
    RecyclerView.Adapter<SuperAppAddressAdapter.SuperAppAddressViewHolder>() {

    /**
     * This holder is nested rather than inner, so it has no adapter reference and receives the
     * listener on each bind.
     */
    class SuperAppAddressViewHolder(private val binding: SuperAddressBookItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(address: UserAddress, listener: SuperAppAddressClickListener?) {
            // Home and Work rows always show the type label even when the address has a name,
            // while other types show their name and fall back to the type label when the name is
            // empty.
            if (address.type == AddressType.Home || address.type == AddressType.Work) {
                binding.addressName.text = address.type.name.addressTypeLabel(binding.root.context)
                binding.formattedAddress.text = address.formattedAddress.ifEmpty {
                    binding.root.context.getString(StringResources.predefined_address_placeholder)
                }
            } else {
                binding.addressName.text = address.name.ifEmpty {
                    address.type.name.addressTypeLabel(binding.root.context)
                }
                binding.formattedAddress.text = address.formattedAddress.ifEmpty {
                    binding.root.context.getString(StringResources.predefined_address_placeholder)
                }
            }

            when (address.type) {
                AddressType.Home -> binding.addressThumbnail.setImageResource(DrawableResources.ic_type_home)
                AddressType.Work -> binding.addressThumbnail.setImageResource(DrawableResources.ic_type_work)
                else -> binding.addressThumbnail.setImageResource(DrawableResources.ic_type_other)
            }

            binding.root.setOnClickListener {
                listener?.onAddressSelected(address)
            }
        }
    }

    private val diffCallback = AddressDiffCallback()
    /**
     * This is public so the owner can call submitList, and currentList is the list being
     * displayed.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    override fun onBindViewHolder(holder: SuperAppAddressViewHolder, position: Int) {
        val address = differ.currentList[position]
        holder.bind(address, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SuperAppAddressViewHolder(SuperAddressBookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = differ.currentList.size

    class AddressDiffCallback : DiffUtil.ItemCallback<UserAddress>() {
        /**
         * Rows are matched by id, so an edited address that keeps its id is updated in place
         * instead of being removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: UserAddress, newItem: UserAddress): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * The lint check on equality in diff callbacks is suppressed here, and full equals decides
         * whether a matched row is rebound.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: UserAddress, newItem: UserAddress): Boolean {
            return oldItem == newItem
        }
    }

    interface SuperAppAddressClickListener {
        fun onAddressSelected(address: UserAddress)
    }
}
