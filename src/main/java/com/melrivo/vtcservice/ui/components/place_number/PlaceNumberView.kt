/*
 * Provides a seat-count picker with a plus button and a minus button around a number, which ranges
 * from 1 up to maxNumberPlace. The click handlers change numberPlace, update the text and report
 * the new count to the optional listener. They then dim whichever button has reached its bound.
 * Dimming only lowers alpha, so a click at a bound is still delivered and is ignored by the range
 * check in the handler. reset returns the view to 1 without calling the listener.
 */
package com.melrivo.vtcservice.ui.components.place_number

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.databinding.PlaceNumberWidgetBinding

class PlaceNumberView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated straight into this layout, so the widget's children exist before init wires their
     * click handlers.
     */
    private val binding = PlaceNumberWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    var numberPlace: Int = MINMUM_NBRE_PLACE
        private set

    /**
     * Changing the maximum re-evaluates only the button states. A count already above a new
     * maximum stays as it is; for example, count 3 with max set to 2 keeps 3 and dims plus.
     */
    var maxNumberPlace: Int = 4
        set(value) {
            if (value < MINMUM_NBRE_PLACE) {
                throw IllegalArgumentException("The number of seats can't be lower then 1")
            }
            // The new value is checked before field is assigned, so the buttons reflect the
            // incoming maximum rather than the old one.
            if (numberPlace >= value) {
                disableAction(binding.plusLayout)
            } else {
                enableAction(binding.plusLayout)
            }
            if (numberPlace == MINMUM_NBRE_PLACE) {
                disableAction(binding.minusLayout)
            }
            field = value
        }

    private var placeNumberChangeListener: ((Int) -> Unit)? = null

    /**
     * reset runs first so that the text, the count and the button states agree at 1 before any
     * click arrives.
     */
    init {
        reset()

        binding.plusLayout.setOnClickListener {
            // With max 4 and count 3, a click shows 4, reports 4, dims plus and lights minus.
            if (numberPlace < maxNumberPlace) {
                binding.placeCountText.setText((++numberPlace).toString())
                broadcastPlaceNumber(numberPlace)

                if (numberPlace == maxNumberPlace) {
                    disableAction(binding.plusLayout)
                }

                if (numberPlace > MINMUM_NBRE_PLACE) {
                    enableAction(binding.minusLayout)
                }
            }
        }

        binding.minusLayout.setOnClickListener {
            // With count 2, a click shows 1, reports 1, dims minus and lights plus if 1 is below
            // the maximum.
            if (numberPlace > MINMUM_NBRE_PLACE) {
                binding.placeCountText.setText((--numberPlace).toString())
                broadcastPlaceNumber(numberPlace)

                if (numberPlace == MINMUM_NBRE_PLACE) {
                    disableAction(binding.minusLayout)
                }

                if (numberPlace < maxNumberPlace) {
                    enableAction(binding.plusLayout)
                }
            }
        }
    }

    fun setPlaceNumberChangeListener(placeNumber: ((Int) -> Unit)? = null) {
        this.placeNumberChangeListener = placeNumber
    }

    private fun broadcastPlaceNumber(placeNumber: Int) {
        placeNumberChangeListener?.invoke(placeNumber)
    }

    /**
     * The listener is not called, so callers that need the reset value must read numberPlace
     * themselves.
     */
    fun reset() {
        binding.placeCountText.setText("1")
        numberPlace = MINMUM_NBRE_PLACE
        enableAction(binding.plusLayout)
        disableAction(binding.minusLayout)
    }

    /**
     * Both helpers set the same background, so the enabled and disabled states differ only in
     * alpha.
     */
    private fun enableAction(bg: FrameLayout) {
        bg.background =
            ContextCompat.getDrawable(context, R.drawable.bg_place_number_circle)
        bg.alpha = 1f
    }

    private fun disableAction(bg: FrameLayout) {
        bg.background =
            ContextCompat.getDrawable(context, R.drawable.bg_place_number_circle)
        bg.alpha = 0.4f
    }
}
