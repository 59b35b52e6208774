/*
 * Shows category rows, each with a title and an image that Glide loads from the item's URL, and
 * reports the id of a tapped row through onItemSelected. Rows come from an internal list that
 * submitList replaces as a whole. Binding and click handling both index into that list by
 * position.
 */
package com.melrivo.darkstore.modules.forYou.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrivo.darkstore.databinding.ForYouItemViewBinding
import com.melrivo.darkstore.modules.forYou.userInterface.presenter.model.CategoryUiModel

/**
 * Categories adapter
 *
 * @property onItemSelected
 */
class CategoriesAdapter(
    private val onItemSelected: (categoryId: String) -> Unit,
) : RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

    /**
     * The adapter's own copy: submitList copies the given elements into it, so later clears here
     * leave the caller's list unchanged.
     */
    private val items = ArrayList<CategoryUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ForYouItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding).apply {
            // The listener is set once per holder but reads bindingAdapterPosition at tap time, so
            // it follows whichever row the holder currently shows after recycling.
            binding.itemSelection.setOnClickListener {
                onItemSelected(items[bindingAdapterPosition].id)
            }
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        holder.binding.name.text = item.title
        // The image is reloaded on every bind, so a recycled holder is pointed at the new item's
        // URL.
        Glide.with(holder.itemView.context)
            .load(item.imageUrl)
            .into(holder.binding.image)
    }

    fun submitList(categoriesList: List<CategoryUiModel>) {
        items.clear()
        items.addAll(categoriesList)
        // The new list may differ in size, so the whole data set is reported as changed and each
        // visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Category view holder
     *
     * @property binding
     */
    class CategoryViewHolder(val binding: ForYouItemViewBinding): RecyclerView.ViewHolder(binding.root)

}
