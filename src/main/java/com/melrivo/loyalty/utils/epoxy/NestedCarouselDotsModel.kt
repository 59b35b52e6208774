/*
 * Adds a row of page dots under a nested carousel. On bind, the model attaches one shared item
 * decoration, and on unbind it removes it. The decoration reserves space under every item and
 * draws one circle per adapter item over the list, filling the circle at the first visible
 * position.
 */
package com.melrivo.loyalty.utils.epoxy

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

/**
 * A [NestedCarouselModel_] with a row of dots under its items; the dot of the first visible item
 * is filled.
 */
class NestedCarouselDotsModel : NestedCarouselModel_() {
    private val dots = DotsDecoration()

    override fun bind(view: Carousel) {
        super.bind(view)
        // The check looks only at index 0, so a rebind of the same view keeps a single copy of the
        // dots.
        if (view.itemDecorationCount == 0 || view.getItemDecorationAt(0) !== dots) view.addItemDecoration(dots)
    }

    override fun unbind(view: Carousel) {
        // Removed before the parent unbinds, so a recycled carousel reused by another model shows
        // no stale dots.
        view.removeItemDecoration(dots)
        super.unbind(view)
    }

    private class DotsDecoration : RecyclerView.ItemDecoration() {
        private val density = android.content.res.Resources.getSystem().displayMetrics.density
        private val radius = 3 * density
        private val gap = 12 * density
        private val active = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
        private val inactive = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

        override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Each item gets four radii of blank space below it for the dots. At density 2, the
            // radius is 6 px, so the space is 24 px.
            outRect.bottom = (4 * radius).toInt()
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val count = parent.adapter?.itemCount ?: return
            // A layout manager that isn't linear falls back to filling dot 0.
            val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            // Centres the row. With 5 items and a 24 px gap the row spans 96 px, so in a 480 px
            // wide list the first dot sits at x = 192.
            val startX = (parent.width - (count - 1) * gap) / 2f
            // Two radii up puts the dots in the middle of the four-radius space.
            val y = parent.height - 2 * radius
            for (i in 0 until count) c.drawCircle(startX + i * gap, y, radius, if (i == current) active else inactive)
        }
    }
}
