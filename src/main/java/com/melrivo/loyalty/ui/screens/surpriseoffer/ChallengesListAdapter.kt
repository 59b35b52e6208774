/*
 * Binds each Challenge to the SurpriseOfferChallenge view inside an item_surprise_challenge row,
 * with the default list animation played once per item.
 */
package com.melrivo.loyalty.ui.screens.surpriseoffer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivo.loyalty.Config
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.Challenge
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.custom_views.SurpriseOfferChallenge
import com.melrivo.loyalty.utils.ext.TAG

class ChallengesListAdapter(layoutResId: Int = R.layout.item_surprise_challenge,
                            data: MutableList<Challenge>) :
    BaseQuickAdapter<Challenge, BaseViewHolder>(layoutResId, data) {

    init {
        animationEnable = true
        // Items animate only the first time they appear, not again when they scroll back into
        // view.
        isAnimationFirstOnly = true
        setAnimationWithDefault(Config.RECYCLERVIEW_ANIMATION)
    }

    override fun convert(holder: BaseViewHolder, item: Challenge) {
        try {
            val soc = holder.getView<SurpriseOfferChallenge>(R.id.soc_one)
            soc.setChallenge(item)
        } catch (e: Exception) {
            // A failed bind is reported to Analytics, and the row keeps whatever content it
            // already had.
            Analytics.crash(e, TAG, "convert")
        }
    }
}
