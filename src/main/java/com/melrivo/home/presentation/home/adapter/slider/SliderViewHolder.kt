/*
 * Hosts a horizontal, snapping list of banners for one slider widget and saves and restores its
 * scroll offset through a ScrollStateHolder. The holder registers itself as the listener and
 * supplies the current widget id as the key, so bind must set currentItem before it attaches or
 * restores. The constructor installs a FeedAdapter that routes Banner items to BannerAdapter, but
 * only when the list has no adapter yet.
 */
package com.melrivo.home.presentation.home.adapter.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.databinding.SliderWidgetBinding
import com.melrivo.home.domain.model.Banner
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.presentation.home.adapter.slider.banner.BannerAdapter
import com.melrivo.home.presentation.home.adapter.util.ScrollStateHolder
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.FeedAdapter
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class SliderViewHolder(
    private val binding: SliderWidgetBinding,
    scrollStateHolder: ScrollStateHolder,
    onClick: (Banner, String) -> Unit
) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateListener {

    private var currentItem: HomeWidget.SliderWidget? = null

    /**
     * Keyed by item class so FeedAdapter sends Banner items to BannerAdapter; no other item type
     * has a binder here.
     */
    private val bannerAdapters: Map<Class<*>, ViewBinder<*, *>> =
        linkedMapOf(Banner::class.java to BannerAdapter(onClick))


    private val snapHelper = LinearSnapHelper()

    private val layoutManager =
        LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

    private val recyclerView = binding.list

    private var scrollStateHolder: ScrollStateHolder? = scrollStateHolder

    init {
        setupRecyclerView()
    }

    override fun scrollStateKey(): String? = currentItem?.id

    fun bind(item: HomeWidget.SliderWidget) {
        // Set first so that the attach and restore calls below see this widget's id as the key,
        // not the id of the widget bound before.
        currentItem = item
        scrollStateHolder?.attach(recyclerView, this)
        binding.setSliderData(item)
        (recyclerView.adapter as FeedAdapter).submitList(item.banners)
        scrollStateHolder?.restore(recyclerView, this)
        binding.executePendingBindings()
    }

    // Finishes an interrupted scroll by snapping to the nearest banner.
    fun snapToCurrentPosition() {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView picks the banner nearest the snap point, and the distance is the offset
            // that aligns it. For example, (40, 0) scrolls 40 pixels horizontally, while (0, 0)
            // means it is already aligned and nothing scrolls.
            snapHelper.findSnapView(layoutManager)?.let { snapView ->
                val snapDistance =
                    snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView)
                val (dx, dy) = snapDistance!!
                if (dx != 0 || dy != 0) {
                    recyclerView.scrollBy(dx, dy)
                }
            }
        }
    }

    fun saveScrollState(scrollStateHolder: ScrollStateHolder) {
        scrollStateHolder.save(recyclerView, this)
    }

    private fun setupRecyclerView() {
        if (recyclerView.adapter == null) {
            recyclerView.adapter = FeedAdapter(bannerAdapters)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        // Zero change duration makes banner updates swap without the default cross-fade.
        recyclerView.itemAnimator?.changeDuration = 0

        // The snap helper settles each fling with a banner centered.
        snapHelper.attachToRecyclerView(recyclerView)

        // This runs during construction, while currentItem is still null, so scrollStateKey
        // returns null here.
        scrollStateHolder?.restore(recyclerView, this)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            scrollStateHolder: ScrollStateHolder,
            onClick: (Banner, String) -> Unit
        ): SliderViewHolder {
            val binding =
                SliderWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SliderViewHolder(binding, scrollStateHolder, onClick)
        }
    }
}
