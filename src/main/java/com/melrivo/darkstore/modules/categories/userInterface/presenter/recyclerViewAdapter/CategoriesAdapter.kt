/*
 * Shows category presenter models in a RecyclerView. submitCategories replaces the held list and
 * redraws every row, onBindViewHolder fills each row's name and avatar image, and a click on a row
 * reports that row's adapter position to onItemSelected. The animation flag lives on each model
 * object, so an object animates on its first bind only.
 */
package com.melrivo.darkstore.modules.categories.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrivo.darkstore.R
import com.melrivo.darkstore.databinding.CategoryItemBinding
import com.melrivo.darkstore.modules.categories.userInterface.presenter.model.CategoriesDetailsPresenterModel
import com.melrivo.darkstore.utils.AnimationType
import com.melrivo.darkstore.utils.playAnimation
import com.melrivo.darkstore.utils.setDebouncedClickListener

/**
 * Adapter for the recycler view containing the list of categories.
 * @param onItemSelected is a callback that is triggered when the user clicks on a category item.
 */
internal class CategoriesAdapter(
    private val onItemSelected: (Int) -> Unit,
) : RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

    private val animationType = AnimationType.FADE_BOUNCE
    /**
     * The adapter's own list, which submitCategories clears and refills, so later additions or
     * removals in the caller's list do not reach the adapter.
     */
    private val categories = arrayListOf<CategoriesDetailsPresenterModel>()

    class CategoryViewHolder(val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = categories[position]
        if (item.startAnimation) {
            holder.itemView.playAnimation(animationType)
            // Clearing the flag on the model stops the animation from replaying when RecyclerView
            // rebinds this item after recycling.
            item.startAnimation = false
        }
        holder.binding.apply {
            tvCategoryName.text = item.name
            Glide.with(root.context)
                .load(item.avatar)
                .placeholder(R.drawable.ic_product_place_holder)
                .error(R.drawable.img_categories_default_holder)
                .into(imgCategory)
        }
    }

    /**
     * Create a new view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder = CategoryViewHolder(binding)
        binding.container.setDebouncedClickListener {
            // The position is read at click time because the holder is reused for other rows; it
            // can be NO_POSITION (-1) during layout changes.
            onItemSelected(viewHolder.bindingAdapterPosition)
        }
        return viewHolder
    }

    fun submitCategories(categoriesList: List<CategoriesDetailsPresenterModel>) {
        categories.apply {
            clear()
            addAll(categoriesList)
        }
        // The new list may differ in size, so the whole data set is reported as changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = categories.count()
}
