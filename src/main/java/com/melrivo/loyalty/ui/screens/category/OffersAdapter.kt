/*
 * Binds Offer items to list rows and routes row taps. Ordinary offers go to the direction callback
 * along with the adapter's display type. Surprise offers first fetch their details on the main
 * dispatcher and then open a dialog through spf. Binding fills the texts and image, then sets the
 * badge and icon by type, and lastly lets showUsedIcon override them. Exceptions thrown while
 * binding go to Analytics.
 */
package com.melrivo.loyalty.ui.screens.category

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivo.loyalty.Config
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.request.OfferArg
import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.repos.OffersRepo
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.logic_ext.getSecondaryText
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType
import com.melrivo.loyalty.ui.screens.surpriseoffer.SurpriseDialogFragment
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.getColorRes
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.visible
import com.melrivo.loyalty.utils.glide.BlurTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel

class OffersAdapter(
    data: MutableList<Offer>,
    val type: DisplayOffersType,
    val location: List<String>,
    val direction: (item: Offer, type: DisplayOffersType) -> Unit,
    private val spf: FragmentManager,
    private val showUsedIcon: Boolean = false,
    layoutResId: Int = determineItemLayout(DisplayOffersType.InCategory)
) : BaseQuickAdapter<Offer, BaseViewHolder>(
layoutResId,
data
) {
    /**
     * Each row runs the Config.RECYCLERVIEW_ANIMATION entry animation only the first time it
     * appears.
     */
    init {
        animationEnable = true
        isAnimationFirstOnly = true
        setAnimationWithDefault(Config.RECYCLERVIEW_ANIMATION)
    }

    /**
     * This one field is shared by all rows. Each surprise tap cancels the previous fetch before
     * launching a new one, so a second tap cancels the first request.
     */
    private var surpriseFetchJob : Job?=null



    override fun convert(holder: BaseViewHolder, offer: Offer) { try {
        // The listener is reassigned on every bind, so a recycled row always acts on the offer it
        // currently shows.
        holder.getView<LinearLayout>(R.id.ll_offer_layout).setOnClickListener {
            if(offer.isSurpriseOffer()){
                holder.getView<View>(R.id.pb_offers).visible()
                surpriseFetchJob?.cancel(message = "launching another job");
                surpriseFetchJob = CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // A null offer id becomes an empty string, and the adapter's location list
                        // is sent as the position.
                        val arg = OfferArg(id = offer.id?:"", position = location)
                        val dialog = OffersRepo.surpriseOfferDetails(arg)
                        // The check runs after the suspending request returns, because the screen
                        // may have been torn down while it ran.
                        if (!spf.isDestroyed) {
                            SurpriseDialogFragment.newInstance(result = dialog, location = location,offerId = offer.id?:"").show(spf, "surprise dialog")
                        }
                    } finally {
                        // The spinner is hidden once the job ends, whether it completed or was cancelled.
                        holder.getView<View>(R.id.pb_offers).gone()
                    }
                }

            }else {
                direction(offer, type)
            }

        }


        val imageHolder = holder.getView<ImageView>(R.id.iv_img_holder)
        val secondaryImgHolder = holder.getView<ImageView>(R.id.iv_icon_badge)
        val badge = holder.getView<TextView>(R.id.tv_badge)
        val topSecondary = holder.getView<TextView>(R.id.tv_top_secondary)
        val titlePRimary = holder.getView<TextView>(R.id.tv_title_primary)
        val titleSecondary = holder.getView<TextView>(R.id.tv_title_secondary)

        titlePRimary.text = offer.name?.accordingToLocale(context)
        titleSecondary.text = offer.slogan?.accordingToLocale(context)

        // Only the first picture is used. A null list, an empty list or a blank URL skips loading,
        // so imageHolder is cleared instead.
        val picture = offer.pictures?.firstOrNull() ?: ""

        if (picture.isNotBlank()) {
            if (offer.isSurpriseOffer()) {
                // Surprise offers load the same picture through BlurTransformation, so the row
                // shows a blurred image.
                Glide.with(context).load(picture).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(
                                Config.SURPRISE_OFFER_BLUR_RADIUS, 2
                            )
                        )
                    )
                    .placeholder(R.drawable.ic_offer_placeholder).into(imageHolder)
            } else {
                Glide.with(context).load(picture).placeholder(R.drawable.ic_offer_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageHolder)
            }
        } else {
            // Clearing drops any load still pending for this recycled view, so the previous
            // offer's image does not stay.
            Glide.with(context).clear(imageHolder)
        }

        // Types that match no branch fall into the empty else. They leave badge, topSecondary and
        // the icon as the layout or an earlier bind set them.
        when (type) {
            DisplayOffersType.EarningPoints -> {
                // For example, points of 50 shows "+50 Pts" in the positive colour.
                badge.text = "+${offer.points} Pts"
                badge.setTextColor(context.getColorRes(R.color.positive_600))

                topSecondary.gone()
                secondaryImgHolder.gone()

            }
            DisplayOffersType.Normal, DisplayOffersType.Promoted -> {
                topSecondary.text = offer.getSecondaryText(context)
                // Surprise offers show a gift icon in place of the points badge. Other offers show
                // a black badge built from transactionValue, such as "120 Pts".
                if (offer.isSurpriseOffer()) {
                    badge.gone()
                    secondaryImgHolder.visible()

                    secondaryImgHolder.setImageResource(R.drawable.primary_icn_gift)
                } else {
                    badge.visible()
                    secondaryImgHolder.gone()

                    badge.text = "${offer.transactionValue} Pts"
                    badge.setTextColor(context.getColorRes(R.color.just_black))
                }


            }

            DisplayOffersType.HigherPlan -> {
                secondaryImgHolder.visible()
                badge.gone()
                topSecondary.text = offer.HigherPlanName?.accordingToLocale(context)
                // The second image comes from HigherPlanImage, with the shield drawable shown
                // while it loads.
                Glide.with(context).load(offer.HigherPlanImage).placeholder(R.drawable.ic_shield)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(secondaryImgHolder)
            }
            else -> {
            }
        }

        // This runs after the type branch, so for every type the check mark replaces the badge.
        if (showUsedIcon) {
            badge.gone()
            secondaryImgHolder.visible()
            secondaryImgHolder.setImageResource(R.drawable.ic_round_check_circle_24)
        }

    } catch (e: Exception) {
        // The error is reported with TAG and "convert" and then swallowed, so this row may stay
        // only partly bound.
        Analytics.crash(e, TAG, "convert")
    } }
}
