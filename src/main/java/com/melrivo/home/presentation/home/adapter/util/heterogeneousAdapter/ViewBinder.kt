/*
 * Defines what each item type must give the feed adapter: binding, holder creation, a layout
 * resource the adapter also uses as the view type, diff checks from ItemCallback, and optional
 * detach and recycle hooks.
 */
package com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class ViewBinder<Model, Holder : RecyclerView.ViewHolder> constructor(
  val modelClass: Class<out Model>,
) : DiffUtil.ItemCallback<Model>() {

  abstract fun bind(model: Model, viewHolder: Holder)
  abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

  abstract fun getLayoutRes(): Int

  open fun onViewDetached(viewHolder: Holder) {}

  open fun onViewRecycled(viewHolder: Holder) {}
}
