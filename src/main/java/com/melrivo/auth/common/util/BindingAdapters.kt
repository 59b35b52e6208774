/*
 * Data-binding adapters that set an image view's drawable from a country code or from a checked
 * flag.
 */
package com.melrivo.auth.common.util

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.melrivo.auth.R

@BindingAdapter("setFlag")
fun bindFlag(image: AppCompatImageView, selectedCountryCode: String){
    // FlagKit looks up the flag's drawable resource id by country code.
    image.setImageResource(com.murgupluoglu.flagkit.FlagKit.getResId(image.context, selectedCountryCode))
}

@BindingAdapter("setImage")
fun bindCheckIcon(image: AppCompatImageView, checked: Boolean) {
    // Uses the filled check icon when checked and the empty one otherwise.
    if (checked){
        image.setImageResource(R.drawable.ic_filled_check_icon)
    } else {
        image.setImageResource(R.drawable.ic_empty_check_icon)
    }
}
