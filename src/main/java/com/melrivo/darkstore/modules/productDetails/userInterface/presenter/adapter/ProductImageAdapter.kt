package com.melrivo.darkstore.modules.productDetails.userInterface.presenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.databinding.GalleryImageItemBinding

/**
 * Adapter for displaying product images in a ViewPager.
 * Shows a single placeholder page when the image list is empty.
 */
class ProductImageAdapter(
    private val galleryImages: List<String>,
) : PagerAdapter() {

    /**
     * Inflates without attaching and adds the root itself; the returned root is the key that
     * isViewFromObject matches and destroyItem later removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val safeBinding = GalleryImageItemBinding.inflate(
            LayoutInflater.from(container.context), container, false,
        )
        bindImage(safeBinding, position)
        container.addView(safeBinding.root)
        return safeBinding.root
    }

    /**
     * An empty list still gives one page, so position 0 reaches bindImage, whose else branch shows
     * the placeholder without indexing the list.
     */
    override fun getCount(): Int {
        // Return at least 1 to show placeholder
        return if (galleryImages.isNotEmpty()) galleryImages.size else 1
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Bind image to the ImageView using Glide.
     * Handles empty image list with placeholder.
     */
    private fun bindImage(binding: GalleryImageItemBinding, position: Int) {
        val context = binding.image.context
        // The list is indexed only when it is non-empty; otherwise the single page loads the
        // placeholder drawable directly.
        if (galleryImages.isNotEmpty()) {
            Glide.with(binding.image)
                .load(galleryImages[position])
                .placeholder(
                    ResourcesCompat.getDrawable(
                        context.resources, DrawableResources.ic_product_place_holder, null,
                    ),
                )
                .into(binding.image)
        } else {
            // Show placeholder for empty list
            Glide.with(context)
                .load(DrawableResources.ic_product_place_holder)
                .into(binding.image)
        }
    }
}
