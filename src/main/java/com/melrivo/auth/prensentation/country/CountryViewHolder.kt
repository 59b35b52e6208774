/*
 * Binds one country row of a RecyclerView list through data binding: the Factory inflates the row,
 * and bind hands the country and its click listener to the layout. A row is marked selected when
 * the flag resource id that FlagKit finds for the country code equals selectedCountryFlag.
 */
package com.melrivo.auth.prensentation.country

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.murgupluoglu.flagkit.FlagKit
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.databinding.CountryListItemBinding

/**
 * {@link CountryViewHolder} is the view holder of country item on the countries list.
 */

class CountryViewHolder constructor(
    private val binding: CountryListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(country: Country, clickListener: CountryClickListener, selectedCountryFlag: Int) {
        binding.country = country
        binding.countryListener = clickListener
        binding.isSelected =
            selectedCountryFlag == FlagKit.getResId(binding.root.context, country.code)

    }

    companion object Factory {
        fun create(parent: ViewGroup): CountryViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            val binding = CountryListItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return CountryViewHolder(binding)
        }
    }
}
