/*
 * Shows a banner with a title and an image loaded from a URL through Glide. A RequestListener
 * places the image itself and, when the view is a CustomImageView, picks the scale type: fit-top
 * for a loaded image, fit-center for the placeholder.
 */
package com.melrivo.darkstore.customeView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.databinding.SecondaryBannerItemBinding

@SuppressLint("CheckResult")
class SecondaryBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SecondaryBannerItemBinding =
        SecondaryBannerItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(imageUrl: String, title: String?) {
        binding.tvTitle.text = title

        Glide.with(context)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                // Returning true tells Glide the failure is handled, so Glide sets no error
                // drawable of its own; the placeholder set here is the only one shown.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    (binding.imgImage as? CustomImageView)?.setCustomScaleType(CustomImageView.ImageScaleType.FIT_CENTER)
                    binding.imgImage.setImageDrawable(
                        context.getDrawable(DrawableResources.ic_product_place_holder)
                    )
                    return true // Indicates that we handled the failure
                }

                // Returning true stops Glide from setting the resource on the target, so this
                // drawable is set only after the scale type is switched.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    (binding.imgImage as? CustomImageView)?.setCustomScaleType(CustomImageView.ImageScaleType.FIT_TOP)
                    binding.imgImage.setImageDrawable(resource)
                    return true // Indicates that we handled the resource
                }
            })
            .into(binding.imgImage)
    }
}
