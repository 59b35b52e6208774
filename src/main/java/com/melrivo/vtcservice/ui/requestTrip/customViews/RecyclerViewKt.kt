package com.melrivo.vtcservice.ui.requestTrip.customViews

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Whether or not this view is the last item of the given RecyclerView
 */
fun View.isLastItem(recyclerView: RecyclerView): Boolean {
    // With no adapter attached, the result is false.
    return recyclerView.adapter?.let { adapter ->
        val pos = recyclerView.getChildAdapterPosition(this) + 1
        pos == adapter.itemCount
    } ?: false
}
