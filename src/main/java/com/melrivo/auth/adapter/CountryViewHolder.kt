/*
 * Shows one country row through data binding by setting the country, the shared click listener and
 * a selected state. A row counts as selected when the flag drawable id that FlagKit returns for
 * the country's code equals the id the adapter passed in.
 */
package com.melrivo.auth.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.murgupluoglu.flagkit.FlagKit
import com.melrivo.auth.databinding.CoutryListItemBinding
import com.melrivo.auth.model.Country

class CountryViewHolder(private val binding: CoutryListItemBinding) : RecyclerView.ViewHolder(binding.root){
    fun bind(
        country: Country,
        clickListener: CountryClickListener,
        selectedCountryFlag: Int
    ) {
        binding.country = country
        binding.clickListener = clickListener
        binding.isSelected = (selectedCountryFlag == FlagKit.getResId(binding.root.context,country.code))
    }
    companion object{
        fun from(parent:ViewGroup):CountryViewHolder{
            // Inflated with attachToRoot false because RecyclerView adds the item view to the
            // parent itself.
            val binding = CoutryListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return CountryViewHolder(binding)

        }

    }

}
