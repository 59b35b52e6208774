// Stand-in for whynotimagecarousel's ImageCarousel (not served): the called members only.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * A horizontal, page-snapping row of pictures loaded with Glide. Autoplay and the indicator are
 * kept as settings only: this stand-in neither rotates pages nor draws an indicator.
 */
class ImageCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val items = mutableListOf<CarouselItem>()
    private var autoPlay = false
    private var showIndicator = true
    private val recycler = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(parent.width.coerceAtLeast(1), LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(items[position].imageUrl).into(holder.itemView as ImageView)
            }

            override fun getItemCount() = items.size
        }
    }

    init {
        addView(recycler, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The body is empty, so the lifecycle is not observed, whereas the library's carousel uses it
     * to pause and resume autoplay.
     */
    fun registerLifecycle(lifecycle: Lifecycle) {}

    fun setData(data: List<CarouselItem>) {
        items.clear()
        items.addAll(data)
        recycler.adapter?.notifyDataSetChanged()
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setShowIndicator(showIndicator: Boolean) {
        this.showIndicator = showIndicator
    }
}
