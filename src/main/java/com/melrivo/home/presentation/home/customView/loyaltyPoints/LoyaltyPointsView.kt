/*
 * A LinearLayout that inflates the loyalty points layout into itself and maps each
 * LoyaltyPointsState onto its visibility, the diamond animation and the points text.
 */
package com.melrivo.home.presentation.home.customView.loyaltyPoints

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.melrivo.home.R
import com.melrivo.home.databinding.LoyaltyPointsBinding

/** The loyalty-points pill of the home's profile card (ProfileCardBinding.loyaltyPoints). */
class LoyaltyPointsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing true makes this view the inflated layout's parent at construction.
     */
    private val binding: LoyaltyPointsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.loyalty_points_view, this, true)

    /** Hidden, loading (animated diamond, no text) or the points. */
    fun setLoyaltyPointsState(state: LoyaltyPointsState) {
        // Hidden for Hide and for a Success whose points are blank, so Success with " " hides the
        // whole pill; every other state shows it.
        isVisible = state != LoyaltyPointsState.Hide && (state !is LoyaltyPointsState.Success || state.points.isNotBlank())
        // Every state but Loading pauses the animation, so it stops once points arrive or the pill
        // hides.
        if (state == LoyaltyPointsState.Loading) binding.diamondAnimation.playAnimation() else binding.diamondAnimation.pauseAnimation()
        binding.loyaltyPointsText.text = (state as? LoyaltyPointsState.Success)?.points.orEmpty()
        binding.loyaltyPointsText.isVisible = state is LoyaltyPointsState.Success
    }
}
