/*
 * Fills a share card from a plan upgrade item and ties a Lottie animation to a share button.
 * init() sets the card's title and description. It keeps the button disabled while the animation
 * runs. When the animation ends, it re-enables the button and copies the animation's last frame
 * into the card's image view. A click launches shareImage in the given coroutine scope, and
 * shareImage passes the card view to ShareUtils. Each call to init adds another animator listener
 * and replaces the click listener, so it is meant to run once after the views exist.
 */
package com.melrivo.loyalty.ui.elements

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.airbnb.lottie.LottieAnimationView
import com.melrivo.loyalty.R
import com.melrivo.loyalty.repos.validators.VPlanUpgrade
import com.melrivo.loyalty.utils.ShareUtils
import com.melrivo.loyalty.utils.ext.disable
import com.melrivo.loyalty.utils.ext.enable
import com.melrivo.loyalty.utils.ext.parseHTML
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SharePlan(private val context: Context,
                private val item: VPlanUpgrade,
                private val shareCardView: View,
                private val lavAnimation: LottieAnimationView,
                private val btnShare: Button,
                private val lccs: CoroutineScope) {

    /**
     * Chosen once per instance from 0 to 9999 inclusive, for example "shared_plan42", so every
     * share from one instance reuses the same file name.
     */
    private val cachedFileName = "shared_plan${(0..9999).random()}"


    /**
     * Looks up the card, the animation view and the share button by id under parent, then
     * delegates to the primary constructor.
     */
    constructor(context: Context, item: VPlanUpgrade, parent: View, lccs: CoroutineScope): this(
        context,
        item,
        parent.findViewById(R.id.include_share),
        parent.findViewById(R.id.lav_upgrade_animation),
        parent.findViewById(R.id.btn_share),
        lccs
    )

    fun init() {
        val tvTitle = shareCardView.findViewById<TextView>(R.id.tv_title)
        val ivAnimation = shareCardView.findViewById<ImageView>(R.id.iv_animation)
        val tvDescription = shareCardView.findViewById<TextView>(R.id.tv_description)

        lavAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                btnShare.disable()
            }
            override fun onAnimationEnd(animation: Animator?) {
                btnShare.enable()
                //finally lottie Animation ended, update the background ImageView to the last frame
                ivAnimation.setImageBitmap(lavAnimation.drawToBitmap())

            }
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })

        tvTitle.text = item.getName(context)
        // Uses the description's html part parsed as HTML, and falls back to an empty string when
        // the description or its html is null.
        tvDescription.text = item.getDescription(context)?.html?.parseHTML() ?: ""

        btnShare.setOnClickListener {
            // The share runs in lccs, so it stops when that scope is cancelled; the item name is
            // passed as both of the last two arguments.
            lccs.launch { shareImage(shareCardView, item.getName(context)) }
        }
    }







    suspend fun shareImage(badgeView: View, name: String){
        ShareUtils.shareViewAsImage(
            context, badgeView,
            cachedFileName,
            true,
            name,
            name
        )
    }
}
