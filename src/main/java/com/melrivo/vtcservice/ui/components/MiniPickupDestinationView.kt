/*
 * Shows a horizontal row, inflated from mini_pickup_destination_view, with a left TextView and a
 * right TextView. leftText and rightText read and write those views directly on each access. A tap
 * on either view is reported to one optional listener as Position.LEFT or Position.RIGHT. Setting
 * a new listener replaces the previous one, and taps made before any listener is set are ignored.
 */
package com.melrivo.vtcservice.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.utils.enums.Position

internal class MiniPickupDestinationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defRes) {

    /**
     * The getter converts the view's current text with toString, so it reflects any text set on
     * the TextView by other code too.
     */
    var leftText: String?
        get() = findViewById<TextView>(R.id.miniPickupLeftText).text.toString()
        set(value) {
            findViewById<TextView>(R.id.miniPickupLeftText).text = value
        }

    var rightText: String?
        get() = findViewById<TextView>(R.id.miniPickupRightText).text.toString()
        set(value) {
            findViewById<TextView>(R.id.miniPickupRightText).text = value
        }

    private var clickPositionListener: ((Position) -> Unit)? = null

    init {
        orientation = LinearLayout.HORIZONTAL
        val inflater = context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Inflating with this as the root attaches the layout's views to this view, which lets the
        // findViewById calls below and in the properties find both TextViews.
        inflater.inflate(R.layout.mini_pickup_destination_view, this)

        findViewById<TextView>(R.id.miniPickupLeftText).setOnClickListener {
            broadcastClickPosition(Position.LEFT)
        }

        findViewById<TextView>(R.id.miniPickupRightText).setOnClickListener {
            broadcastClickPosition(Position.RIGHT)
        }
    }

    fun setClickPositionListener(clickPosition: (Position) -> Unit) {
        clickPositionListener = clickPosition
    }

    private fun broadcastClickPosition(clickPosition: Position) {
        // The safe call makes taps a no-op while no listener has been set.
        clickPositionListener?.invoke(clickPosition)
    }
}
