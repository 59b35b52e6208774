package com.melrivo.assistance.ui.adapters.baselistadapter

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Each Item class needs to implement this interface and its [bind] method.
 *
 * @param T - inflated [ViewBinding]. Example: ItemBookBinding form item_book.xml layout.
 *
 */
interface BaseItem<T : ViewBinding> {

    /**
     * Bind data to the binding.
     *
     * @param holder - a view holder with inflated binding.
     * @param itemClickCallback - callback for item clicks, when needed.
     */
    @Suppress("UNCHECKED_CAST")
    fun bind(holder: BindingViewHolder<*>, itemClickCallback: ((BaseItem<T>) -> Unit)?) {
        // Unchecked cast: the binding must be a T. It is a T when the holder was built for this
        // item's layoutId through initializeViewBinding. Otherwise the mismatch surfaces as a
        // ClassCastException inside bind.
        bind(holder.binding as T, itemClickCallback)
    }

    fun bind(binding: T, itemClickCallback: ((BaseItem<T>) -> Unit)?)

    /**
     * Returns id to identify item in a list. The id should be unique for the specified item not
     * only for items of the same type!
     */
    val uniqueId: Any

    /**
     * BaseListAdapter uses this to decide whether a row with the same uniqueId needs rebinding.
     */
    override fun equals(other: Any?): Boolean

    val layoutId: Int

    /**
     * Initializes [ViewBinding] with the inflated [view].
     */
    fun initializeViewBinding(view: View): T
}
