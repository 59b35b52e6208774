/*
 * Shows two tappable texts and a back button, and reports which text was tapped to a single
 * replaceable callback as MapPosition.LEFT or RIGHT. Clicks are wired in init, which makes the
 * lazy binding inflate the layout during construction.
 */
package com.melrivo.vtcservice.ui.common.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrivo.vtcservice.databinding.MiniPickupDestinationViewBinding
import com.melrivo.vtcservice.domain.model.MapPosition

class MiniPickupDestinationView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defRes: Int = 0) :
    LinearLayout(context, attributeSet, defStyle, defRes) {
    private val binding: MiniPickupDestinationViewBinding by lazy {
        MiniPickupDestinationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Defaults to a no-op, so taps before setClickPositionListener are ignored; each call there
    // replaces the previous callback rather than adding another.
    private var clickPositionListener: (MapPosition) -> Unit = { }

    init {
        bindClickListeners()
    }

    // The getter always returns a non-null string taken from the text view, although the property
    // type is nullable.
    var leftText: String?
        get() = binding.miniPickupLeftText.text.toString()
        set(value) {
            binding.miniPickupLeftText.text = value
        }

    var rightText: String?
        get() = binding.miniPickupRightText.text.toString()
        set(value) {
            binding.miniPickupRightText.text = value
        }

    private fun bindClickListeners() {
        binding.miniPickupLeftText.setOnClickListener {
            notifyClickPosition(MapPosition.LEFT)
        }
        binding.miniPickupRightText.setOnClickListener {
            notifyClickPosition(MapPosition.RIGHT)
        }
    }
    fun setClickPositionListener(clickPosition: (MapPosition) -> Unit) {
        clickPositionListener = clickPosition
    }

    private fun notifyClickPosition(position: MapPosition) {
        clickPositionListener(position)
    }
    fun getBackButton(): FloatingActionButton {
        return binding.miniDestinationViewBackButton
    }
}
