/*
 * Builds the help tooltip balloon shown for the referral text, with a styled label, arrow, fade
 * animation and dismissal rules.
 */
package com.melrivo.account.profile.factory

import com.melrivo.account.R

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.TextForm
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.melrivo.account.StringResources

class BalloonFactory : Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {

        // The label text comes from the referral help string resource and is drawn in the lightest
        // greyscale color.
        val iconBalloon = TextForm.Builder(context).apply {
            setText(context.getString(StringResources.referral_help))
            setTextColorResource(R.color.greyscale_0)
        }

        val balloon = Balloon.Builder(context).apply {
            setWidth(Int.MIN_VALUE)
            setHeight(Int.MIN_VALUE)
            setTextForm(iconBalloon.build())
            setArrowSize(10)
            // This later call replaces the Int.MIN_VALUE width set above, so the balloon is 257
            // wide while the height keeps the earlier value.
            setWidth(257)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setBackgroundColorResource(R.color.greyscale_500)
            setCornerRadius(4f)
            setPadding(5)
            setMarginRight(10)
            setBalloonAnimation(BalloonAnimation.FADE)
            setDismissWhenTouchOutside(true)
            setDismissWhenShowAgain(true)
            setDismissWhenClicked(true)
            // The lifecycle owner may be null here and is passed on as received; when it is
            // present, the balloon is tied to that lifecycle.
            setLifecycleOwner(lifecycle)
        }

        return balloon.build()
    }
}
