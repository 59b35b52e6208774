/*
 * Holds a row's ViewBinding, whose root becomes the ViewHolder's item view.
 */
package com.melrivo.assistance.ui.adapters.baselistadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<out T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
