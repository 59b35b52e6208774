/*
 * Drives a cart quantity control that swaps between a wide layout with a plus button and a square
 * layout showing the count, with two progress spinners for pending states. The host sets the three
 * click callbacks and calls the state methods, and one CountDownTimer lets a non-zero quantity
 * appear only after a delay. Every state method that touches the timer cancels the earlier one, so
 * the call made last wins.
 */
package com.melrivo.darkstore.customeView

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.melrivo.darkstore.AppColors
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.databinding.ProductQuantityStepperBinding
import com.melrivo.darkstore.utils.InterpolatorPicker
import com.melrivo.darkstore.utils.disableView
import com.melrivo.darkstore.utils.enableView
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeInvisible
import com.melrivo.darkstore.utils.makeVisible

class ProductQuantityStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout as its parent, so the child views are attached when the object is
     * built.
     */
    private val binding = ProductQuantityStepperBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds at most one pending delayed update; it is cancelled and replaced on each schedule,
     * setLoading or resetProgress call.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Animates the actions layout between the dimension ratios set by showExpandedLayout and
     * applyQuantity over 300 ms, with an interpolator chosen by InterpolatorPicker.
     */
    private fun animateBoundsChange() {
        val transition = ChangeBounds().apply {
            interpolator = InterpolatorPicker.pickRandomInterpolator()
            duration = 300
        }

        TransitionManager.beginDelayedTransition(binding.actionsLayout, transition)
        binding.actionsLayout.requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The callbacks are read at click time, so they can be set or changed after inflation.
        binding.plusBtn.setOnClickListener { onPlusButtonClicked?.invoke() }
        binding.minusBtn.setOnClickListener { onMinusButtonClicked?.invoke() }
        binding.tvQuantity.setOnClickListener { onQuantityClicked?.invoke() }
    }

    fun updateControlVisibility() {
        listOf(binding.plusBtn, binding.tvQuantity).forEach { makeVisible(it) }
        listOf(binding.plusBtn, binding.minusBtn, binding.tvQuantity).forEach { enableView(it) }
    }

    fun showExpandedLayout() {
        binding.plusBtn.visibility = VISIBLE
        binding.actionsLayout.setBackgroundResource(DrawableResources.bg_brand_600_p_corners_radius_8)
        binding.plusBtn.setColorFilter(ContextCompat.getColor(context, AppColors.just_white))
        (binding.actionsLayout.layoutParams as LayoutParams).dimensionRatio = "3:1"
        animateBoundsChange()
    }

    /**
     * Drops any pending delayed quantity first, so an old count cannot show up over the loading
     * state.
     */
    fun setLoading(loading: Boolean) {
        countDownTimer?.cancel()
        countDownTimer = null

        if (loading) {
            makeInvisible(binding.plusBtn)
            makeVisible(binding.progressPrimary)
        } else {
            makeInvisible(binding.tvQuantity)
            makeVisible(binding.progressWhite)
            makeGone(binding.progressPrimary)
            listOf(binding.plusBtn, binding.minusBtn, binding.tvQuantity).forEach { disableView(it) }
        }
    }

    fun resetProgress() {
        countDownTimer?.cancel()
        countDownTimer = null

        makeInvisible(binding.tvQuantity)
        makeGone(binding.progressPrimary)
        makeVisible(binding.progressWhite)
        listOf(binding.plusBtn, binding.minusBtn, binding.tvQuantity).forEach { disableView(it) }
    }

    /**
     * Re-enables the controls, shows the number at once, then schedules the full restyle for the
     * same quantity.
     */
    fun showLoading(quantity: Int) {
        makeGone(binding.progressWhite)
        listOf(binding.plusBtn, binding.minusBtn, binding.tvQuantity).forEach { enableView(it) }
        setQuantity(quantity.toString())
        scheduleQuantityUpdate(quantity)
    }

    fun hideProgressBars() {
        binding.progressWhite.visibility = GONE
        binding.progressPrimary.visibility = GONE

    }

    // A zero quantity is applied at once; any other after the delay.
    fun scheduleQuantityUpdate(quantity: Int, delay: Long = 3000) {
        countDownTimer?.cancel()
        // The tick interval is only needed by CountDownTimer; onTick is empty and only onFinish
        // does work.
        countDownTimer = object : CountDownTimer(delay, 50) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() = applyQuantity(quantity)
        }
        // For example, calling with 2 and then with 3 within 3000 ms cancels the first timer, so
        // after another 3000 ms only 3 is applied; a 0 is applied at once and its timer never
        // starts.
        if (quantity == 0) applyQuantity(quantity) else countDownTimer?.start()
    }

    fun applyQuantity(quantity: Int) {
        makeGone(binding.progressWhite)
        makeGone(binding.progressPrimary)

        // At zero the plus button stays visible on a grey background; any other count hides it and
        // shows the number on the brand background.
        if (quantity == 0) {
            binding.plusBtn.setColorFilter(ContextCompat.getColor(context, AppColors.brand_900))
            binding.actionsLayout.setBackgroundResource(DrawableResources.bg_grey50_corners_radius_8)
            binding.plusBtn.visibility = VISIBLE
        } else {
            binding.actionsLayout.setBackgroundResource(DrawableResources.bg_brand_600_p_corners_radius_8)
            binding.plusBtn.visibility = GONE
        }

        makeVisible(binding.tvQuantity)
        binding.tvQuantity.text = quantity.toString()
        (binding.actionsLayout.layoutParams as LayoutParams).dimensionRatio = "1:1"
        animateBoundsChange()
    }

    /**
     * Hides the whole control with GONE, so it takes no space when false.
     */
    fun setProductAvailability(isDarkStore: Boolean) {
        binding.root.visibility = if (isDarkStore) VISIBLE else GONE
    }

    fun setQuantity(quantity: String) {
        binding.tvQuantity.apply {
            visibility = VISIBLE
            text = quantity
        }
    }

    /**
     * Null until the host assigns them; a click with no callback does nothing.
     */
    var onPlusButtonClicked: (() -> Unit)? = null
    var onMinusButtonClicked: (() -> Unit)? = null
    var onQuantityClicked: (() -> Unit)? = null
}
