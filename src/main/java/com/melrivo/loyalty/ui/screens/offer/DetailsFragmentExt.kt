/*
 * Extension functions on DetailsFragment that fill the offer details screen from a VOfferDetails,
 * wire its bottom actions and toggle a shimmer loading placeholder. populateGeneral writes the
 * texts, a collapsible description, the expiry label, a picture carousel and a hidden share badge.
 * initBottomActions attaches click handlers that pass the same offer to conditions, moreInfo and
 * shareOffer. Image sharing renders the share badge views filled by populateGeneral, so that
 * function should run before a share is triggered. showLoading and hideLoading look views up
 * through requireView, so they need the fragment's view to exist.
 */
package com.melrivo.loyalty.ui.screens.offer

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.ShimmerFrameLayout
import com.melrivo.loyalty.R
import com.melrivo.loyalty.repos.validators.VOfferDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.dialogues.InfoDialogue
import com.melrivo.loyalty.ui.dialogues.WebViewDialogue
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.isNull
import com.melrivo.loyalty.utils.ext.parseHTML
import com.melrivo.loyalty.utils.ext.preventDoubleClick
import com.melrivo.loyalty.utils.ext.visible
import androidx.core.text.HtmlCompat
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

private fun DetailsFragment.shareOffer(offerDetails: VOfferDetails) {
    try {
        // A missing or empty localized link selects Image; any non-empty link text selects Link.
        val shareType: OfferShareType = if (offerDetails.offerDetails?.link?.accordingToLocale(requireContext())
                .isNullOrEmpty()
        )
            OfferShareType.Image
        else
            OfferShareType.Link
        val shareOffer = ShareOffer(requireContext())
        when (shareType) {
            OfferShareType.Link -> {
                shareOffer.shareLink(offerDetails.offerDetails?.link?.accordingToLocale(requireContext())
                    ?: "")
            }
            OfferShareType.Image -> {
                // Shares the shareBadge layout as an image, with a fixed fallback title when the
                // offer has no name.
                shareOffer.shareImage(
                    binding.shareBadge.root,
                    lifecycleScope,
                    offerDetails.offerDetails?.name?.accordingToLocale(requireContext())
                        ?: "Melrivo Loyalty Offer"
                )
            }
        }
    } catch (e: Exception) {
        // Any exception while sharing is reported to Analytics instead of being thrown, so a
        // failed share leaves the screen as it was.
        Analytics.crash(e, TAG, "shareOffer")
    }
}

fun DetailsFragment.initBottomActions(o: VOfferDetails) {
    // isBlank hides the more-info row, its divider and its icon for a missing, empty or
    // whitespace-only link.
    if ((o.offerDetails?.link?.accordingToLocale(requireContext()) ?: "").isBlank()) {
        gone(binding.main.bottomControls.tvOfferMoreInfo)
        gone(binding.main.bottomControls.divider3)
        gone(binding.main.bottomControls.imageView9)
    }

    binding.main.bottomControls.tvOfferConditions.setOnClickListener {
        it.preventDoubleClick()
        conditions(o)
    }
    binding.main.bottomControls.tvOfferMoreInfo.setOnClickListener {
        it.preventDoubleClick()
        moreInfo(o)
    }
    binding.main.bottomControls.tvOfferShare.setOnClickListener {
        it.preventDoubleClick()
        shareOffer(o)
    }
}

fun DetailsFragment.populateGeneral(o: VOfferDetails) {
    binding.main.tvOfferType.text = o.offerDetails?.category?.firstOrNull()?.name ?: ""
    // Replaces the category label set just above, so EarningPoints offers always show the special
    // gift text.
    if (type == DisplayOffersType.EarningPoints)
        binding.main.tvOfferType.text = getString(R.string.special_gift)
    binding.main.tvOfferTitle.text = o.offerDetails?.name?.accordingToLocale(requireContext())
    binding.main.tvOfferSubtitle.text = o.offerDetails?.slogan?.accordingToLocale(requireContext())
    // Animate layout changes when the description is expanded or collapsed
    (binding.main.tvOfferDescription.parent as ViewGroup).layoutTransition
        .enableTransitionType(LayoutTransition.CHANGING)
    binding.main.tvOfferDescription.text =
        o.offerDetails?.description?.accordingToLocale(requireContext())
            ?.html?.parseHTML()
    binding.main.tvOfferDescription.maxLines = 3
    binding.main.btnShowMore.text = getString(R.string.show_more)
    // The button is hidden when the description fits in 3 lines or fewer.
    if (binding.main.tvOfferDescription.lineCount <= 3)
        gone(binding.main.btnShowMore)
    binding.main.btnShowMore.setOnClickListener {
        // maxLines serves as the toggle state: 3 or fewer means collapsed, so a click expands to
        // 99 lines; otherwise it collapses back to 3.
        if (binding.main.tvOfferDescription.maxLines <= 3) {
            binding.main.tvOfferDescription.maxLines = 99
            binding.main.btnShowMore.text = getString(R.string.show_less)
        } else {
            binding.main.tvOfferDescription.maxLines = 3
            binding.main.btnShowMore.text = getString(R.string.show_more)
        }
    }

    when (type) {
        DisplayOffersType.EarningPoints -> {
            // For EarningPoints the expiry label is hidden and cleared, so no date from an earlier
            // offer remains in it.
            gone(binding.main.tvTimeExpiration)
            binding.main.tvTimeExpiration.text = ""
        }
        else -> {
            visible(binding.main.tvTimeExpiration)
            binding.main.tvTimeExpiration.text = o.getExpirationDate(requireContext())
        }
    }
    // orEmpty turns null pictures into an empty list, so the carousel still receives data, just
    // with no items.
    o.offerDetails?.pictures.orEmpty().apply {
        val carouselView2 = binding.cvPictures
        // Registering with the view lifecycle, not the fragment lifecycle, ties the carousel to
        // this view's lifetime.
        carouselView2.registerLifecycle(viewLifecycleOwner.lifecycle)
        val carousalList = mutableListOf<CarouselItem>()
        for (item in this) {
            val single = CarouselItem(imageUrl = item)
            carousalList.add(single)
        }
        binding.cvPictures.setData(carousalList)
        // With zero or one picture there is nothing to cycle through, so autoplay and the page
        // indicator are turned off.
        if (carousalList.size <= 1) {
            binding.cvPictures.setAutoPlay(false)
            binding.cvPictures.setShowIndicator(false)
        }
    }

    // Loads only the first picture into the share badge, the image used by shareOffer's Image
    // path.
    Glide.with(requireContext())
        .load(o.offerDetails?.pictures?.firstOrNull())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(binding.shareBadge.ivOfferPic)

    // The badge's description view gets the offer name, and its title view gets the slogan.
    binding.shareBadge.tvDescription.text = o.offerDetails?.name?.accordingToLocale(requireContext()) ?: ""
    binding.shareBadge.tvTitle.text = o.offerDetails?.slogan?.accordingToLocale(requireContext()) ?: ""
    binding.tvBarTitle.text = o.offerDetails?.name?.accordingToLocale(requireContext())
    binding.tvBarCategory.text = o.offerDetails?.category?.firstOrNull()?.name ?: ""
}

fun DetailsFragment.showLoading() {
    // The shimmer animation starts and becomes visible together with the fl_shimmer container;
    // hideLoading reverses both.
    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_offer_details).apply {
        this.startShimmer()
        visible(this)
    }
    requireView().findViewById<View>(R.id.fl_shimmer).apply {
        visible(this)
    }
}

fun DetailsFragment.hideLoading() {
    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_offer_details).apply {
        this.stopShimmer()
        gone(this)
    }
    requireView().findViewById<View>(R.id.fl_shimmer).apply {
        gone(this)
    }
}

//region Actions
private fun DetailsFragment.moreInfo(offerDetails: VOfferDetails) {
    // A missing link becomes an empty URL, although initBottomActions hides this action when the
    // link is blank.
    val dialogue = WebViewDialogue.newInstance(
        getString(R.string.general_info),
        offerDetails.offerDetails?.link?.accordingToLocale(requireContext()) ?: ""
    )
    // The dialogue is displayed only if no fragment with its TAG exists in childFragmentManager,
    // or if that fragment is not visible; this keeps repeated clicks from stacking copies.
    if (childFragmentManager.findFragmentByTag(dialogue.TAG)
            .isNull() || (childFragmentManager.findFragmentByTag(dialogue.TAG)
            ?.isVisible == false)
    )
        dialogue.display(childFragmentManager)
}

private fun DetailsFragment.conditions(offerDetails: VOfferDetails) {
    // The localized useTerms HTML is converted in compact mode, and missing terms give empty text.
    val dialogue = InfoDialogue.newInstance(
        getString(R.string.terms_of_use),
        HtmlCompat.fromHtml(
            offerDetails.offerDetails?.useTerms?.accordingToLocale(requireContext())?.html ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    )
    // Uses the same tag check as moreInfo, so only one terms dialogue can be visible at a time.
    if (childFragmentManager.findFragmentByTag(dialogue.TAG)
            .isNull() || (childFragmentManager.findFragmentByTag(dialogue.TAG)
            ?.isVisible == false)
    )
        dialogue.display(childFragmentManager)
}
//endregion
