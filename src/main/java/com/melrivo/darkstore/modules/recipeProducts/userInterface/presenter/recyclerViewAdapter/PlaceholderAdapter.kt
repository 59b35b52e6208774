/*
 * Shows a fixed number of loader rows while the real product list is not yet available. Each row
 * only inflates the loader layout and never receives data, so the row count is the only input.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.ProductItemLoaderBinding

class PlaceholderAdapter(
    private val itemsCount: Int,
) : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {

    class PlaceholderViewHolder(binding: ProductItemLoaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = itemsCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val binding =
            ProductItemLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceholderViewHolder(binding)

    }

    /**
     * Left empty because every placeholder row looks the same.
     */
    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) { }
}
