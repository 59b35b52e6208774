/*
 * Wraps an inflated service card binding. create inflates the coming-soon layout without attaching
 * it to the parent. bind pushes the click callback and the widget into the binding's variables.
 */
package com.melrivo.home.presentation.home.adapter.coming_soon_service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.R
import com.melrivo.home.databinding.ServiceCardBinding
import com.melrivo.home.domain.model.HomeWidget

class ComingSoonServiceViewHolder(private val binding: ServiceCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(widget: HomeWidget.ComingSoonServiceWidget, onClick: () -> Unit) {
        binding.setOnClick(onClick)
        // No executePendingBindings follows, so these values reach the views on the binding's next
        // scheduled pass, not during bind itself.
        binding.setDetails(widget)
    }

    companion object {
        fun create(parent: ViewGroup): ComingSoonServiceViewHolder {
            val binding = DataBindingUtil.inflate<ServiceCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.coming_soon_service_list_item,
                parent,
                false
            )

            return ComingSoonServiceViewHolder(binding)
        }
    }
}
