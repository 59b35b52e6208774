/*
 * Shows a recipe card with a name, a description, an action label and an image loaded from a URL
 * through Glide.
 */
package com.melrivo.darkstore.customeView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.databinding.RecipeItemBinding

class RecipeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: RecipeItemBinding =
        RecipeItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * RecyclerView.LayoutParams filling the parent in both directions let this view be handed
     * straight to a RecyclerView as an item.
     */
    init {
        layoutParams = RecyclerView.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    fun bind(imageUrl: String, name: String?, description: String?, actionName: String) {
        binding.name.setText(name)
        binding.description.setText(description)
        binding.actionName.setText(actionName)

        // The same drawable is used as placeholder while loading and as fallback on failure.
        val placeholderRes = DrawableResources.bg_grey200_corners_radius_8

        Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .into(binding.image)
    }
}
