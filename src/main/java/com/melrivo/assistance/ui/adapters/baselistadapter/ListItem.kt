/*
 * Describes a model that draws one list row: it names its layout and identity, creates its binding
 * from an inflated view, and binds data and clicks.
 */
package com.melrivo.assistance.ui.adapters.baselistadapter

import android.view.View
import androidx.viewbinding.ViewBinding

interface ListItem<T : ViewBinding> {
    val layoutId: Int
    val uniqueId: Any

    fun createBinding(view: View): T
    fun bindBinding(binding: T, clickCallBack: ((ListItem<T>) -> Unit)?)

    /**
     * The cast to T is unchecked, so the holder must come from createBinding of an item with the
     * same layoutId.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindHolder(holder: BindingViewHolder<*>, clickCallBack: ((ListItem<T>) -> Unit)?) {
        bindBinding(holder.binding as T, clickCallBack)
    }
}
