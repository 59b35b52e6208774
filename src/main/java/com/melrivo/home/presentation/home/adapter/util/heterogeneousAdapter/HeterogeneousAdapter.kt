/*
 * Drives a list of mixed item types by handing each item to the binder registered for its exact
 * class. Binding looks up the binder by the item's class. Creating, detaching and recycling look
 * it up by view type.
 */
package com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class HeterogeneousAdapter(
  viewBinders: Map<out Class<*>, ViewBinder<*, *>>,
) : ListAdapter<Any, RecyclerView.ViewHolder>(HeterogeneousDiffCallback(viewBinders)) {

  @Suppress("UNCHECKED_CAST")
  private val binderByClass =
    viewBinders as Map<Class<out Any>, ViewBinder<Any, RecyclerView.ViewHolder>>

  // The layout resource of each binder doubles as its view type.
  private val binderByViewType = binderByClass.values.associateBy { binder ->
    binder.getLayoutRes()
  }

  /**
   * If two binders share a layout resource, they collapse into one map entry and the later one
   * wins, so each binder needs its own layout.
   */
  fun getBinder(viewType: Int) = binderByViewType.getValue(viewType)

  override fun getItemViewType(position: Int): Int {
    // The lookup uses the exact runtime class, so a subclass of a registered model throws
    // NoSuchElementException instead of falling back to the parent's binder.
    return binderByClass.getValue(getItem(position)::class.java).getLayoutRes()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    getBinder(getItemViewType(position)).bind(getItem(position), holder)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return getBinder(viewType).createViewHolder(parent)
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    getBinder(holder.itemViewType).onViewDetached(holder)
    super.onViewDetachedFromWindow(holder)
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    getBinder(holder.itemViewType).onViewRecycled(holder)
    super.onViewRecycled(holder)
  }
}

/** The name the slider and single-service holders use for [HeterogeneousAdapter]. */
typealias FeedAdapter = HeterogeneousAdapter
