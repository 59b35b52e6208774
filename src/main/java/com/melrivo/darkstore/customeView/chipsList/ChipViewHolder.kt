/*
 * Shows one sub-category chip in a RecyclerView row. The title goes into the text view, and the
 * chip's isSelected flag chooses between a filled brand look and an outlined grey look.
 */
package com.melrivo.darkstore.customeView.chipsList

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.AppColors
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.databinding.ChipItemBinding

class ChipViewHolder(val binding: ChipItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(subCategoryChip: SubCategoryChip) {
            binding.tvText.text = subCategoryChip.title
        // Both branches set the background and the text colour, so a reused holder never keeps the
        // look of the chip it showed before.
        if (subCategoryChip.isSelected) {
            binding.root.setBackgroundResource(DrawableResources.bg_brand_600_p_corners_radius_32)
            binding.tvText.setTextColor(ContextCompat.getColor(binding.root.context, AppColors.just_white))
        } else {
            binding.root.setBackgroundResource(DrawableResources.bg_solid_transparent_stroke_grey300_corners_radius_32)
            binding.tvText.setTextColor(ContextCompat.getColor(binding.root.context, AppColors.brand_900))
        }
    }
}
