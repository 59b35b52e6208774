/*
 * Binds one offer card in a carousel: both titles, the first picture (blurred for surprise offers)
 * and a badge area picked by the display type. A click either fetches surprise offer details on
 * the main dispatcher and shows them in a dialog on spf, with a progress bar shown meanwhile, or
 * passes the offer, type and image view to the direction callback. The pending fetch is held in
 * one field, so a new click or unbind cancels it. All binding runs in one try block that reports
 * errors to Analytics.crash, so a failure part way leaves the later views unbound.
 */
package com.melrivo.loyalty.ui.models.epoxy

import android.content.Context
import android.location.Location
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.melrivo.loyalty.Config
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.request.OfferArg
import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.repos.OffersRepo
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.logic_ext.getSecondaryText
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType.EarningPoints
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType.HigherPlan
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType.Normal
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType.Promoted
import com.melrivo.loyalty.ui.screens.surpriseoffer.SurpriseDialogFragment
import com.melrivo.loyalty.utils.epoxy.KotlinEpoxyHolder
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.getColorRes
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.preventDoubleClick
import com.melrivo.loyalty.utils.ext.toStringList
import com.melrivo.loyalty.utils.ext.visible
import com.melrivo.loyalty.utils.glide.BlurTransformation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@EpoxyModelClass
abstract class EpoxyOffersCarouselNormalModel : EpoxyModelWithHolder<EpoxyOffersCarouselNormalModel.Holder>() {
    /**
     * The lateinit attributes must be set before bind; reading an unset one throws, which the
     * catch in bind reports, and the steps after it are skipped.
     */
    @EpoxyAttribute
    lateinit var offer: Offer
    @EpoxyAttribute
    lateinit var context: Context
    @EpoxyAttribute
    lateinit var location: Location
    @EpoxyAttribute
    lateinit var spf: FragmentManager
    @EpoxyAttribute
    lateinit var direction: (Offer, DisplayOffersType, View) -> Unit
    /**
     * A null type is passed to determineItemLayout as is, counts as Normal on click, and falls to
     * the empty else branch in bind, so the badge views keep whatever state a recycled holder had.
     */
    @EpoxyAttribute
    var type: DisplayOffersType? = null
    /**
     * Job of the latest surprise fetch, or null when none was started since the last unbind.
     */
    private var surpriseFetchScope: Job? = null

    /**
     * The layout is chosen from type, so type has to be set before Epoxy asks for the layout.
     */
    override fun getDefaultLayout(): Int {
        return determineItemLayout(type)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder) {
            try {
                // The listener is replaced on every bind, so a recycled view always acts on the
                // offer bound last.
                llOfferLayout.setOnClickListener { view ->
                    view.preventDoubleClick()
                    if (offer.isSurpriseOffer()) {
                        pbOffers.visible()
                        // Cancelling the earlier fetch means only the latest click can show a
                        // dialog.
                        surpriseFetchScope?.cancel("launching another job")
                        // fetch the surprise offer details, then show them in a dialog
                        surpriseFetchScope = CoroutineScope(Dispatchers.Main).launch {
                            val result = OffersRepo.surpriseOfferDetails(OfferArg(offer.id.orEmpty(), location.toStringList()))
                            // Only the dialog creation and show are inside this try; the finally
                            // hides the progress bar whether or not the dialog could be shown.
                            try {
                                SurpriseDialogFragment.newInstance(
                                    result,
                                    location.toStringList(), offer.id.orEmpty()
                                ).show(spf, "surprise dialog")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                pbOffers.gone()
                            }
                        }
                    } else {
                        // With a null type the callback receives Normal, along with the card's
                        // image view.
                        direction(offer, type ?: Normal, imgHolder)
                    }
                }
                // titles
                tvTitlePrimary.text = offer.name?.accordingToLocale(context)
                tvTitleSecondary.text = offer.slogan?.accordingToLocale(context)
                // the offer image
                val url = offer.pictures?.firstOrNull().orEmpty()

                // Only the first picture is used. With none, or a blank one, the earlier request
                // is cleared and the placeholder is shown.
                if (url.isNotBlank()) {
                    // Surprise offers are blurred through BlurTransformation with the radius from
                    // Config.
                    if (offer.isSurpriseOffer())
                        Glide.with(context)
                            .load(url)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(Config.SURPRISE_OFFER_BLUR_RADIUS, 2)))
                            .placeholder(R.drawable.ic_offer_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgHolder)
                    else
                        Glide.with(context)
                            .load(url)
                            .placeholder(R.drawable.ic_offer_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgHolder)
                } else {
                    // Clearing cancels any pending load into this view, so a recycled card does
                    // not later receive the previous offer's picture.
                    Glide.with(context).clear(imgHolder)
                    imgHolder.setImageResource(R.drawable.ic_offer_placeholder)
                }
                // the badge and the top text depend on the type of the displayed offers
                when (type) {
                    // For example, 50 points gives the badge "+50 Pts" in the positive colour.
                    EarningPoints -> {
                        tvBadge.text = "+${offer.points} Pts"
                        tvBadge.setTextColor(context.getColorRes(R.color.positive_500_p))
                        tvTopSecondary.gone()
                        ivIconBadge.gone()
                    }
                    // The badge icon comes from HigherPlanImage, with the shield drawable until it
                    // loads.
                    HigherPlan -> {
                        ivIconBadge.visible()
                        tvBadge.gone()
                        tvTopSecondary.text = offer.HigherPlanName?.accordingToLocale(context)
                        tvTopSecondary.visible()
                        Glide.with(context)
                            .load(offer.HigherPlanImage)
                            .placeholder(R.drawable.ic_shield)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivIconBadge)
                    }
                    Normal, Promoted -> {
                        tvTopSecondary.text = offer.getSecondaryText(context)
                        tvTopSecondary.visible()
                        // A surprise offer shows the gift icon in place of a points badge; any
                        // other offer shows its transactionValue, so 120 gives "120 Pts" in black.
                        if (offer.isSurpriseOffer()) {
                            tvBadge.gone()
                            ivIconBadge.visible()
                            ivIconBadge.setImageResource(R.drawable.primary_icn_gift)
                        } else {
                            tvBadge.visible()
                            ivIconBadge.gone()
                            tvBadge.text = "${offer.transactionValue} Pts"
                            tvBadge.setTextColor(context.getColorRes(R.color.just_black))
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // The model's own TAG is used, since inside with(holder) a bare TAG would resolve
                // against the holder.
                Analytics.crash(e, this@EpoxyOffersCarouselNormalModel.TAG, "bind")
            }
        }
    }

    /**
     * If a fetch is cancelled while surpriseOfferDetails is still running, the try with its
     * finally is never reached, so the progress bar is hidden here.
     */
    override fun unbind(holder: Holder) {
        surpriseFetchScope?.cancel()
        surpriseFetchScope = null
        holder.pbOffers.gone()
        super.unbind(holder)
    }

    /**
     * Holds the card's views, each looked up by id through KotlinEpoxyHolder's bind.
     */
    inner class Holder : KotlinEpoxyHolder() {
        val imgHolder by bind<ShapeableImageView>(R.id.iv_img_holder)
        val ivIconBadge by bind<ImageView>(R.id.iv_icon_badge)
        val tvBadge by bind<TextView>(R.id.tv_badge)
        val tvTopSecondary by bind<TextView>(R.id.tv_top_secondary)
        val tvTitlePrimary by bind<TextView>(R.id.tv_title_primary)
        val tvTitleSecondary by bind<TextView>(R.id.tv_title_secondary)
        val llOfferLayout by bind<LinearLayout>(R.id.ll_offer_layout)
        val pbOffers by bind<ProgressBar>(R.id.pb_offers)
    }
}
