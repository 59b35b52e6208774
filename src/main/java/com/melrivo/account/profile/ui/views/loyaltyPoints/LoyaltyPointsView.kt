/*
 * Custom LinearLayout that renders a loyalty points badge from the LoyaltyPointsState values
 * passed to setLoyaltyPointsState. Each state fades the container in or out, starts or cancels the
 * Lottie diamond animation, and sets or clears the points text. The running container fade-out is
 * kept in fadeOutAnimator so a later fade-in can cancel it, and its listener sets the container to
 * GONE once it ends. Text changes cross-fade only when some text is already showing.
 */
package com.melrivo.account.profile.ui.views.loyaltyPoints

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.melrivo.account.IntegerResources
import com.melrivo.account.databinding.LoyaltyPointsViewBinding
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible

class LoyaltyPointsView @JvmOverloads constructor(
    private val ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * Read once at construction and shared by the container fades and both halves of the text
     * cross-fade.
     */
    private val animationDuration: Long =
        ctx.resources.getInteger(IntegerResources.loyalty_points_animation_duration).toLong()
    lateinit var binding: LoyaltyPointsViewBinding
    private val opaqueAlpha: Float = 1.0f
    private val transparentAlpha: Float = 0.0f
    private var fadeOutAnimator: ObjectAnimator? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Attaches the inflated layout as this view's child; the binding must exist before any
        // state is set.
        binding = LoyaltyPointsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setLoyaltyPointsState(state: LoyaltyPointsState) {
        when (state) {
            is LoyaltyPointsState.Hide -> {
                fadeOutView(binding.container)
                binding.lottieDiamondAnimation.cancelAnimation()
                // Clearing the text means the next Success shows its value at once instead of
                // cross-fading from stale text.
                binding.textLoyaltyPoints.text = ""
                binding.textLoyaltyPoints.gone()
            }

            is LoyaltyPointsState.Loading -> {
                fadeInView(binding.container)
                binding.lottieDiamondAnimation.playAnimation()
                binding.textLoyaltyPoints.text = ""
                binding.textLoyaltyPoints.gone()
            }

            is LoyaltyPointsState.Success -> {
                fadeInView(binding.container)
                binding.lottieDiamondAnimation.cancelAnimation()
                // Example: Loading then Success("120") sets the text with no animation, because
                // Loading cleared it; a later Success("150") cross-fades from 120.
                setLoyaltyPoints(state.points)
            }
        }
    }

    private fun setLoyaltyPoints(newText: String?) {
        if (newText.isNullOrBlank()) {
            // A blank value hides the container again, but the text and its visibility are left
            // unchanged.
            fadeOutView(binding.container)
        } else {
            if (binding.textLoyaltyPoints.text.isNullOrBlank()) {
                binding.textLoyaltyPoints.visible()
                binding.textLoyaltyPoints.text = newText
            } else {
                fadeInText(binding.textLoyaltyPoints, newText)
            }
        }
    }

    private fun fadeInText(textView: TextView, newText: String) {
        // Fades the old text to transparent first, and the end action swaps in the new text and
        // fades it back, so the value only changes while invisible.
        textView.visibility = View.VISIBLE
        textView.animate()
            .alpha(transparentAlpha)
            .setDuration(animationDuration)
            .withEndAction {
                // Set the new text and fade it in
                showTextWithFade(textView, newText, this)
            }
    }

    private fun fadeOutView(view: View) {
        // Skips a container that is already hidden, so no animator or hide listener is created for
        // it.
        if (view.visibility == GONE) return
        // Starts from full opacity even if a fade-in left a lower alpha, so the fade-out covers
        // the whole 1 to 0 range.
        view.alpha = opaqueAlpha
        val animator = ObjectAnimator.ofFloat(view, "alpha", opaqueAlpha, transparentAlpha)
        animator.duration = animationDuration
        animator.interpolator = DecelerateInterpolator()
        // GONE is applied only when the animator ends, which also happens after it is cancelled.
        animator.addListener(HideOnAnimationEnd(view))
        fadeOutAnimator = animator
        animator.start()
    }

    private fun fadeInView(view: View) {
        // A running fade-out ends here (hiding the view), so the fade-in below starts cleanly.
        fadeOutAnimator?.cancel()
        // A visible container is left alone, so repeated Loading or Success states do not restart
        // the fade.
        if (view.visibility == VISIBLE) return
        // Alpha is zeroed before the view becomes visible so it does not flash at full opacity.
        view.alpha = transparentAlpha
        view.visible()
        val animator = ObjectAnimator.ofFloat(view, "alpha", transparentAlpha, opaqueAlpha)
        animator.duration = animationDuration
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /**
     * Only onAnimationEnd acts, setting the given view to GONE; the cancel, repeat and start
     * callbacks do nothing.
     */
    class HideOnAnimationEnd(private val view: View) : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            view.gone()
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }

    companion object {
        /**
         * Takes the owning view to read its private alpha and duration, because a companion
         * function has no instance of its own.
         */
        private fun showTextWithFade(textView: TextView, newText: String, view: LoyaltyPointsView) {
            textView.text = newText
            textView.visibility = View.VISIBLE
            textView.animate()
                .alpha(view.opaqueAlpha)
                .setDuration(view.animationDuration)
        }
    }

}
