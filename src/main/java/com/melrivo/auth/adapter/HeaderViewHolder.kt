/*
 * Shows the header row that separates the two country groups. from inflates the layout, and bind
 * hands the Header to the binding.
 */
package com.melrivo.auth.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrivo.auth.databinding.HeaderListItemBinding
import com.melrivo.auth.model.Header

class HeaderViewHolder(private val binding : HeaderListItemBinding):RecyclerView.ViewHolder(binding.root) {

    fun bind(header: Header){
        binding.header = header
    }
    companion object{
        fun from(parent:ViewGroup):HeaderViewHolder{
            // Left unattached, since RecyclerView attaches item views itself.
            val binding = HeaderListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return HeaderViewHolder(binding)

        }

    }
}
