package com.melrivo.account.profile.factory

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.TextForm
import com.skydoves.balloon.e
import com.skydoves.balloon.i
import com.melrivo.account.AnalyticsProcessor
import com.melrivo.account.StringResources

class BalloonFactory : Balloon.Factory() {

    /**
     * Options are applied in order, so a repeated setter keeps its last value.
     */
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {

        val iconBalloon = TextForm.Builder(context).apply {
            setText(context.getString(StringResources.referral_help))
            d(AnalyticsProcessor.greyscale_0)
        }

        val balloon = Balloon.Builder(context).apply {
            u(Int.MIN_VALUE)
            l(Int.MIN_VALUE)
            setTextForm(iconBalloon.build())
            d(10)
            u(257)
            c(e.ALIGN_ANCHOR)
            e(AnalyticsProcessor.greyscale_500)
            g(4f)
            s(5)
            o(10)
            f(i.FADE)
            j(true)
            i(true)
            h(true)
            // The lifecycle may be null; the balloon is then not tied to any lifecycle.
            setLifecycleOwner(lifecycle)
        }

        return balloon.build()
    }
}
