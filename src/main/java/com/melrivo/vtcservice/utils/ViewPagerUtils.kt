/*
 * Turns off nested scrolling and the overscroll effect on a ViewPager2's first child when that
 * child is a RecyclerView.
 */
package com.melrivo.vtcservice.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.disableNestedScrolling() {
    val pagerChild = getChildAt(0)
    (pagerChild as? RecyclerView)?.apply {
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }
}
