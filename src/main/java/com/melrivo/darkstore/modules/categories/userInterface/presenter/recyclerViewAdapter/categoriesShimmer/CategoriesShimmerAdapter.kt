package com.melrivo.darkstore.modules.categories.userInterface.presenter.recyclerViewAdapter.categoriesShimmer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.CategoryItemLoaderBinding

/**
 * Adapter for the recycler view that display loading shimmering views.
 * @param itemsCount is the number of items to be displayed.
 */
class CategoriesShimmerAdapter(private val itemsCount: Int) :
    RecyclerView.Adapter<CategoriesShimmerAdapter.ShimmerViewHolder>() {

    class ShimmerViewHolder(binding: CategoryItemLoaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Placeholder rows carry no data, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        return ShimmerViewHolder(
            CategoryItemLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The count is fixed at construction and never changes.
     */
    override fun getItemCount() = itemsCount
}
