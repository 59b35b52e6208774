/*
 * Shows a seat counter with plus and minus buttons, keeps numberPlace within 1..maxNumberPlace,
 * and reports changes from clicks or a lowered limit to an optional listener. onPlusClicked and
 * onMinusClicked update the count text, notify the listener, then dim or enable the buttons.
 * Dimming only lowers the alpha to 0.4, so a dimmed button still receives clicks; the range checks
 * in the handlers are what keep the count in bounds. init calls reset before wiring the click
 * listeners, so the view starts at 1 with minus dimmed.
 */
package com.melrivo.vtcservice.ui.requestTrip.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.databinding.PlaceNumberWidgetBinding

class PlaceNumberView(context: Context , attributeSet: AttributeSet): ConstraintLayout(context, attributeSet) {

    private val binding: PlaceNumberWidgetBinding = PlaceNumberWidgetBinding.inflate(LayoutInflater.from(context), this , true)

    /**
     * Keeps the max place number available on the vtc.
     *
     * Setting the value should update the plus-minus button ui appropriately
     */
    var maxNumberPlace: Int = 4
        set(value) {
            if(value < 1) throw IllegalArgumentException("The number of seats can't be lower then 1")
            // Lowering the limit below the current count clamps the count and notifies the
            // listener; for example, a count of 4 with a new limit of 2 becomes 2.
            if(numberPlace > value) {
                numberPlace = value
                binding.placeCountText.text = numberPlace.toString()
                notifyNumberChanged(numberPlace)
            }
            // This compares against value rather than field, because field still holds the old
            // limit until the last line.
            if(numberPlace >= value) dimButton(binding.plusLayout) else enableButton(binding.plusLayout)
            if(numberPlace == 1) dimButton(binding.minusLayout)
            field = value
        }

    /**
     * Stays between 1 and maxNumberPlace. The click handlers, reset and a lowered limit change it.
     */
    var numberPlace: Int = 1
        private set

    /**
     * Receives the new count; when it is null, changes are not reported.
     */
    private var placeNumberChangeListener: ((count: Int) -> Unit)? = null

    init {
        // reset to default
        reset()
        binding.plusLayout.setOnClickListener(::onPlusClicked)
        binding.minusLayout.setOnClickListener(::onMinusClicked)
    }


    private fun onPlusClicked(view: View) {
        if(numberPlace < maxNumberPlace) {
            ++numberPlace
            binding.placeCountText.text = numberPlace.toString()
            notifyNumberChanged(numberPlace)
            if(numberPlace == maxNumberPlace) dimButton(binding.plusLayout)
            if(numberPlace > 1) enableButton(binding.minusLayout)
        }
    }

    private fun onMinusClicked(view: View) {
        if(numberPlace > 1) {
            --numberPlace
            binding.placeCountText.text = numberPlace.toString()
            notifyNumberChanged(numberPlace)
            if(numberPlace == 1) dimButton(binding.minusLayout)
            if(numberPlace < maxNumberPlace) enableButton(binding.plusLayout)
        }
    }


    fun setPlaceNumberChangeListener(listener: ((count: Int) -> Unit)? = null) {
        this.placeNumberChangeListener = listener
    }

    private fun notifyNumberChanged(number: Int) {
        placeNumberChangeListener?.invoke(number)
    }

    private fun dimButton(layout: FrameLayout) {
        layout.background = ContextCompat.getDrawable(context, DrawableIds.bg_place_number_circle)
        layout.alpha = .4f
    }

    private fun enableButton(layout: FrameLayout) {
        layout.background = ContextCompat.getDrawable(context, DrawableIds.bg_place_number_circle)
        layout.alpha = 1f
    }


    /**
     * Unlike the click handlers and a lowered limit, reset does not notify the listener.
     */
    fun reset() {
        binding.placeCountText.text = "1"
        numberPlace = 1
        enableButton(binding.plusLayout)
        dimButton(binding.minusLayout)
    }

}
