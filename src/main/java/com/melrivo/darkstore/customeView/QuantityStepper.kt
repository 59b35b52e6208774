/*
 * Provides a minus, count and plus stepper inflated from its own layout. The host sets the count
 * text and debounced click actions, and can turn each button on or off, which changes its
 * clickability and its alpha together.
 */
package com.melrivo.darkstore.customeView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrivo.darkstore.databinding.QuantityStepperViewBinding
import com.melrivo.darkstore.utils.setDebouncedClickListener

class QuantityStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: QuantityStepperViewBinding =
        QuantityStepperViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Full opacity when enabled, 0.4 when disabled.
     */
    fun setEnabledAlpha(view: ImageView, enabled: Boolean) {
        view.alpha = if (enabled) 1.0f else 0.4f
    }

    fun setMinusEnabled(enabled: Boolean) {
        binding.imgMinus.apply {
            // Only clickability changes here; the listener stays attached and the view's enabled
            // flag is left as it is.
            isClickable = enabled

            setEnabledAlpha(this, enabled)
        }
    }

    fun setPlusEnabled(enabled: Boolean) {
        binding.imgAdd.apply {
            isClickable = enabled

            setEnabledAlpha(this, enabled)
        }
    }

    fun setMinusButtonClick(action: () -> Unit) {
        binding.imgMinus.setDebouncedClickListener {
            action()
        }
    }

    fun setPlusButtonClick(action: () -> Unit) {
        binding.imgAdd.setDebouncedClickListener {
            action()
        }
    }

    fun setQuantity(quantity: String) {
        binding.quantity.text = quantity
    }
}
