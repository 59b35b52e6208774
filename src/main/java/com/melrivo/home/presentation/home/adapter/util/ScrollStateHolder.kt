package com.melrivo.home.presentation.home.adapter.util

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll position of nested horizontal lists (the home slider) per widget, so a recycled
 * row comes back where the user left it.
 */
class ScrollStateHolder(@Suppress("UNUSED_PARAMETER") savedInstanceState: Bundle?) {

    /** A row with a nested list; its key names the widget whose position is kept. */
    interface ScrollStateListener {
        fun scrollStateKey(): String?
    }

    private val states = mutableMapOf<String, Parcelable>()
    private val attached = mutableSetOf<RecyclerView>()

    /** Restores the row's position and keeps it up to date while the user scrolls. */
    fun attach(recyclerView: RecyclerView, listener: ScrollStateListener) {
        restore(recyclerView, listener)
        if (attached.add(recyclerView)) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) save(recyclerView, listener)
                }
            })
        }
    }

    fun save(recyclerView: RecyclerView, listener: ScrollStateListener) {
        val key = listener.scrollStateKey() ?: return
        recyclerView.layoutManager?.onSaveInstanceState()?.let { states[key] = it }
    }

    fun restore(recyclerView: RecyclerView, listener: ScrollStateListener) {
        val key = listener.scrollStateKey() ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        states[key]?.let(layoutManager::onRestoreInstanceState) ?: layoutManager.scrollToPosition(0)
    }
}
