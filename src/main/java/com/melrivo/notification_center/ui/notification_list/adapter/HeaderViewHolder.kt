/*
 * Holds the row inflated from the location-list footer layout, which the adapter builds for view
 * type 2, the footer item; its one action button forwards clicks to a callback.
 */
package com.melrivo.notification_center.ui.notification_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.notification_center.databinding.LocationListFooterBinding

class HeaderViewHolder(private val binding: LocationListFooterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind, and setting the listener replaces any earlier one, so a recycled holder
     * only calls the latest callback.
     */
    fun bindEnableLocation(enableLocation: () -> Unit) {
        binding.btnAction.setOnClickListener { onEnableLocationClicked(enableLocation, it) }
    }

    companion object Factory {

        fun create(parent: ViewGroup): HeaderViewHolder =
            LocationListFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ).run { HeaderViewHolder(this) }

        private fun onEnableLocationClicked(enableLocation: () -> Unit, view: View) {
            enableLocation()
        }
    }
}
