/*
 * Supplies a fixed number of static shimmer placeholder rows for a loading state. The count is set
 * once, when the adapter is built.
 */
package com.melrivo.darkstore.customeView.chipsList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.ChipItemShimmerLoaderBinding

class SkeletonAdapter(private val itemCount: Int) : RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        val binding = ChipItemShimmerLoaderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SkeletonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * There is nothing to bind, because every placeholder inflates the same layout and shows no
     * data.
     */
    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
    }

    class SkeletonViewHolder(binding: ChipItemShimmerLoaderBinding) : RecyclerView.ViewHolder(binding.root)
}
