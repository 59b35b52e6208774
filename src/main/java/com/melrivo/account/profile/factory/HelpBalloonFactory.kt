/*
 * Builds the help tooltip for the referral feature. A text form holds the referral help string in
 * white, inside a rounded grey bubble that fades in and whose arrow points at its anchor. The
 * balloon closes on a touch outside it, when it is shown again, or when the given lifecycle owner
 * pauses.
 */
package com.melrivo.account.profile.factory

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.TextForm
import com.melrivo.account.R

/**
 * Subclassing Balloon.Factory lets the library build this balloon on demand by calling create with
 * a context and an optional lifecycle owner.
 */
class HelpBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
            val form = TextForm.Builder(context)
                .setText(context.getString(R.string.referral_help))
                .setTextColorResource(R.color.just_white)
                .build()

        // The lifecycle owner is passed on unchanged, so the dismiss-on-pause rule follows
        // whichever owner the caller supplies.
        return Balloon.Builder(context)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setTextForm(form)
            .setArrowSize(10)
            .setWidth(257)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setBackgroundColorResource(R.color.greyscale_500)
            .setCornerRadius(4f)
            .setPaddingVertical(5)
            .setPaddingHorizontal(10)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenShowAgain(true)
            .setDismissWhenLifecycleOnPause(true)
            .setLifecycleOwner(lifecycle)
            .build()
    }
}
