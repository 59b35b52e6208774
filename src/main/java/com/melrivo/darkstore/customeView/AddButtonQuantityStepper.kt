/*
 * Switches a cart control between an add-to-cart button, a loading spinner and a plus/minus
 * quantity stepper by changing the visibility and enabled state of the bound child views. Clicks
 * on the three buttons are forwarded to caller-set lambdas, and the show, hide and animate methods
 * decide which parts appear. The two animations move the add button by 129 pixels in opposite
 * directions, so they are meant to alternate.
 */
package com.melrivo.darkstore.customeView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.databinding.AddButtonQuantityStepperBinding
import com.melrivo.darkstore.utils.disableView
import com.melrivo.darkstore.utils.enableView
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeInvisible
import com.melrivo.darkstore.utils.makeVisible

class AddButtonQuantityStepper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = AddButtonQuantityStepperBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These are read at click time, so they can be assigned or replaced after the listeners are
     * wired.
     */
    var onAddButtonClicked: (() -> Unit)? = null
    var onPlusButtonClicked: (() -> Unit)? = null
    var onMinusButtonClicked: (() -> Unit)? = null


    /**
     * The framework calls this only for a view inflated from layout XML, so clicks are forwarded
     * only for a stepper created that way.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.btnAddToCart.setOnClickListener { onAddButtonClicked?.invoke() }
        binding.btnPlus.setOnClickListener { onPlusButtonClicked?.invoke() }
        binding.btnMinus.setOnClickListener { onMinusButtonClicked?.invoke() }
    }


    /**
     * Passing false does not bring back the add button: it goes through showQuantityState, which
     * shows the primary spinner and disables plus and minus.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) showLoadingState()
        else showQuantityState()
    }

    fun showAddToCartState() {
        binding.progressWhite.makeGone()
        binding.btnPlus.makeGone()
        binding.btnAddToCart.enableView()
        binding.btnAddToCart.text = resources.getText(DarkStoreStrings.darkStore_add_to_cart)
    }

    fun showLoadingState() {
        binding.btnAddToCart.text = ""
        binding.btnPlus.makeGone()
        binding.btnAddToCart.disableView()
        binding.progressWhite.makeVisible()
    }

    /**
     * Hides the primary spinner and shows the quantity text, reversing the first two steps of
     * showQuantityState.
     */
    fun showPrimaryLoading(){
        binding.progressPrimary.makeGone()
        binding.tvQuantity.makeVisible()
    }

    fun showQuantityState() {
        binding.tvQuantity.makeInvisible()
        binding.progressPrimary.makeVisible()
        binding.progressWhite.makeGone()
        arrayOf(binding.btnPlus, binding.btnMinus).forEach { it.disableView() }
    }

    /**
     * Also forces the text visible, undoing the invisible state that showQuantityState sets.
     */
    fun setQuantity(quantity: String) {
        binding.tvQuantity.apply {
            visibility = View.VISIBLE
            text = quantity
        }
    }

    /**
     * Re-enables plus and minus after showQuantityState has disabled them.
     */
    fun hideQuantityState() {
        binding.btnPlus.makeVisible()
        binding.tvQuantity.makeVisible()
        binding.btnPlus.enableView()
        binding.btnMinus.enableView()
    }

    // Slides the add button back over the stepper; the buttons are disabled while it moves
    fun animateAddButtonIn() {
        binding.btnAddToCart.makeVisible()
        binding.btnAddToCart.text = resources.getText(DarkStoreStrings.darkStore_add_to_cart)
        // translationXBy is relative, so two calls in a row shift the button by -258 pixels;
        // scaleX(1F) restores the full width that animateToStepper squeezed to 0.
        binding.btnAddToCart.animate().withStartAction {
                binding.btnAddToCart.disableView()
                binding.btnPlus.disableView()
                binding.btnMinus.disableView()
            }.withEndAction {
                binding.btnAddToCart.enableView()
                binding.btnPlus.enableView()
                binding.btnMinus.enableView()
            }.translationXBy(-129F)
            .scaleX(1F).setDuration(300)
            .start()
        // Plus is hidden at once, while the add button is still sliding in over it.
        binding.btnPlus.makeGone()
    }

    // Slides the add button away to reveal the stepper; the buttons are disabled while it moves
    fun animateToStepper(quantity: String) {
        // Only the text is set here; the visibility of tvQuantity stays as it was.
        binding.tvQuantity.text = quantity
        binding.btnPlus.makeVisible()
        binding.btnAddToCart.animate().withStartAction {
            binding.btnAddToCart.disableView()
            binding.btnPlus.disableView()
            binding.btnMinus.disableView()
        }.withEndAction {
            // The add button leaves the layout only after the slide ends, and it is re-enabled so
            // it responds when animateAddButtonIn shows it again.
            binding.btnAddToCart.makeGone()
            binding.btnAddToCart.enableView()
            binding.btnPlus.enableView()
            binding.btnMinus.enableView()
        }.translationXBy(129F)
            .scaleX(0F).setDuration(300)
            .start()


    }

    fun resetQuantityView() {
        showQuantityState()
    }

}
