/*
 * Lets DiffUtil compare items of any type by routing each pair to the binder registered for the
 * old item's class.
 */
package com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class HeterogeneousDiffCallback(
  viewBinders: Map<out Class<*>, ViewBinder<*, *>>,
) : DiffUtil.ItemCallback<Any>() {

  @Suppress("UNCHECKED_CAST")
  private val binderByClass =
    viewBinders as Map<Class<out Any>, ViewBinder<Any, RecyclerView.ViewHolder>>

  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
    binderByClass[oldItem::class.java]?.areContentsTheSame(oldItem, newItem)
      ?: false

  /**
   * Items of different classes, or of an unregistered class, count as different, so those rows are
   * replaced, not updated.
   */
  override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
    oldItem::class.java == newItem::class.java &&
      binderByClass[oldItem::class.java]?.areItemsTheSame(oldItem, newItem)
      ?: false
}
