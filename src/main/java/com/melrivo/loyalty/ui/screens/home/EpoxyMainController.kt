/*
 * Builds the home screen's Epoxy model list. It starts with a how-it-works card, then adds headers
 * and horizontal carousels for earning-points offers, the first regular category, promoted offers
 * and the remaining regular categories. It ends with higher-plan offers, or shows an empty view in
 * place of all offer sections. Data comes in through the setters, while addToList records which
 * OffersDataType values have arrived and requests a build only once every value is present.
 * buildModels reads the held state and hands each section to setUpHeader and setUpCarousel, whose
 * tap handlers navigate through the fragment's NavController. Carousel visibility callbacks write
 * the focused item index back into the earning-points or higher-plan wrapper.
 */
package com.melrivo.loyalty.ui.screens.home

import android.content.Context
import android.location.Location
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.CompoundId
import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.repos.validators.VAllOffersResult
import com.melrivo.loyalty.repos.validators.VEarningPointsOffers
import com.melrivo.loyalty.repos.validators.VHigherPlansOffers
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.models.epoxy.CarouselVEarningPointsOffers
import com.melrivo.loyalty.ui.models.epoxy.CarouselVHigherPlansOffers
import com.melrivo.loyalty.ui.models.epoxy.EpoxyEmptyOffersModel_
import com.melrivo.loyalty.ui.models.epoxy.EpoxyHowItWorksModel_
import com.melrivo.loyalty.ui.models.epoxy.EpoxyOffersCarouselNormalModel_
import com.melrivo.loyalty.ui.models.epoxy.EpoxyOffersHeaderModel_
import com.melrivo.loyalty.utils.epoxy.NestedCarouselDotsModel
import com.melrivo.loyalty.utils.epoxy.NestedCarouselModel_
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.ui.screens.faq.FaqUi

/**
 * location is handed to every carousel item model, so a new value reaches the items only on the
 * next model build.
 */
public class EpoxyMainController(private val context: Context, private val fragment: Fragment, private var location: Location):
    EpoxyController() {
        /**
         * Holds every type passed to addToList, duplicates included, and nothing here clears it.
         * Once all values are present, each further addToList call requests another build.
         */
        var buildCallers= mutableListOf<OffersDataType>()
        private var allOffers: VAllOffersResult?=null
        /**
         * Only stores the result; the list is not rebuilt until addToList completes the set of
         * types.
         */
        fun setAllOffers(ao: VAllOffersResult){
            this.allOffers = ao
        }
        private var epOffers: CarouselVEarningPointsOffers?=null
        /**
         * Overload used by the visibility callback to store the same wrapper back after its
         * currentIndex changes; it does not request a rebuild.
         */
        private fun setEpOffers(ep: CarouselVEarningPointsOffers){
            this.epOffers = ep
        }
        /**
         * Wraps fresh data with currentIndex 0, so every new delivery resets the remembered
         * focused item to the first one.
         */
        fun setEpOffers(ep: VEarningPointsOffers){
            this.epOffers = CarouselVEarningPointsOffers(ep, 0)
        }
        private var hpOffers :CarouselVHigherPlansOffers?=null
        private fun setHpOffers(hp: CarouselVHigherPlansOffers){
            this.hpOffers = hp
        }
        /**
         * Does not request a build; carousel items keep the old location until something else
         * triggers buildModels.
         */
        fun setLocation(location: Location){
            this.location = location
        }
        /**
         * Like setEpOffers, each new delivery starts the focused index at 0.
         */
        fun setHpOffers(hp: VHigherPlansOffers){
            this.hpOffers = CarouselVHigherPlansOffers(hp, 0)
        }
        /**
         * Call once per loaded data type. For example, if only one OffersDataType value is still
         * missing, nothing is built until that value is added.
         */
        fun addToList(type: OffersDataType){
            buildCallers.add(type)
            //checking when all non-null are initiated to build
            if (buildCallers.containsAll( OffersDataType.values().toList() )){
                requestModelBuild()
            }
        }
        /**
         * Section order is fixed: how-it-works, earning points, first regular category, promoted,
         * other regular categories, then higher plans or the empty view.
         */
        override fun buildModels() {
            try {
                setUpHowItWorks(id="how_it_works_0", fragment=fragment)
                //stays true while neither earning points nor all offers were shown
                var noOffersShown = true
                // The `!= false` check treats null items the same as no offers, so the section is
                // added only when hasNoOffers() returns false.
                epOffers?.let { vEarningPointsOffers ->
                    if (vEarningPointsOffers.items?.hasNoOffers() != false){
                        //skip earning points
                    }else{
                        context.getString(R.string.for_you).let { title ->
                            setUpHeader(title = title,
                                type = DisplayOffersType.EarningPoints,
                                compoundId = null,
                                id="earningpoints",
                                fragment = fragment)
                            // Dots are shown only for more than one offer. With 1 offer the plain
                            // nested carousel is used; with 3, the dotted one.
                            setUpCarousel(offers = epOffers?.items?.getEarningPointsOffers() ?: emptyList(),
                                type = DisplayOffersType.EarningPoints,
                                id="earningpoints",
                                withDots = (epOffers?.items?.getEarningPointsOffers()?.size ?: 0)>1
                                )
                        }
                        noOffersShown = false
                    }

                }
                // A null allOffers adds nothing here, and noOffersShown keeps whatever the
                // earning-points section set.
                allOffers?.let { vAllOffersResult ->
                    if (vAllOffersResult.hasNoOffers()){
                        //skip all offers
                    }else{
                        if (vAllOffersResult.regular.isNullOrEmpty()){
                            //skip first regular
                        }else{
                            // The first regular category is shown above the promoted carousel. The
                            // loop further down skips index 0 so it is not repeated.
                            val biggest = vAllOffersResult.regular?.firstOrNull()
                            // A missing category name gives an empty header title rather than
                            // skipping the section.
                            val title = biggest?.compoundId?.categoryName?.accordingToLocale(context) ?: ""
                            setUpHeader(title = title,
                                type = DisplayOffersType.Normal,
                                compoundId = biggest?.compoundId,
                                id="firstRegular",
                                fragment = fragment)
                            setUpCarousel(offers = biggest?.offers ?: emptyList(),
                                type = DisplayOffersType.Normal,
                                id="firstRegular")
                        }
                        // Promoted offers sit between the first regular category and the rest.
                        if (vAllOffersResult.promoted.isNullOrEmpty()){
                            //skip promoted
                        }else{
                            val title = context.getString(R.string.promoted)
                            setUpHeader(title = title,
                                type = DisplayOffersType.Promoted,
                                compoundId = null,
                                id="promoted",
                                fragment = fragment)
                            setUpCarousel(offers = vAllOffersResult.promoted ?: emptyList(),
                                type = DisplayOffersType.Promoted,
                                id="promoted")
                        }
                        if (vAllOffersResult.regular.isNullOrEmpty()){
                            //skip regulars
                        }else{
                            //discarding the first category
                            vAllOffersResult.regular?.forEachIndexed { index, catOffers ->
                                if (index!=0){
                                    // Including the index keeps the model ids unique per category,
                                    // e.g. "reguler 2 header" and "reguler 2 offer0".
                                    val id="reguler $index"
                                    val title = catOffers.compoundId?.categoryName?.accordingToLocale(context) ?: ""
                                    setUpHeader(title = title,
                                        type = DisplayOffersType.Normal,
                                        compoundId = catOffers.compoundId,
                                        id=id,
                                        fragment = fragment)
                                    setUpCarousel(offers = catOffers.offers ?: emptyList(),
                                        type = DisplayOffersType.Normal,
                                        id=id)
                                }else{
                                    //skip it as it has been used already
                                }
                            }
                        }
                        // Any all-offers result that is not reported empty counts as shown, so the
                        // empty view is suppressed.
                        noOffersShown = false
                    }
                }
                // Higher-plan offers appear only when some other offer section was added;
                // otherwise the empty view takes their place.
                if (noOffersShown){
                    setUpEmptyView(id="empty view")
                }else{
                    hpOffers?.let { vHigherPlansOffers ->
                        if (vHigherPlansOffers.items?.hasNoOffers() != false){
                            //skip higherplan
                        }else{
                            context.getString(R.string.in_the_next_levels).let { title ->
                                setUpHeader(title = title,
                                    type = DisplayOffersType.HigherPlan,
                                    compoundId = null,
                                    id="higherPlanOffers",
                                    fragment = fragment)
                                setUpCarousel(offers = hpOffers?.items?.getHigherPlans() ?: emptyList(),
                                    type = DisplayOffersType.HigherPlan,
                                    id="higherPlanOffers")
                            }
                        }

                    }
                }
            }catch (Ex: Exception){
                // Models added before the exception stay in the list; the failure is reported
                // instead of thrown.
                com.melrivo.loyalty.sources.Analytics.crash(ex = Ex, tag=TAG, msg="buildModels")
            }
        }
        /**
         * The header's model id is "$id header". Tapping "show more" navigates to the promos
         * screen only when compoundId is non-null, so the earning-points, promoted and higher-plan
         * headers do nothing on tap.
         */
        private fun setUpHeader(title: String, type: DisplayOffersType, compoundId: CompoundId?, id: String, fragment: Fragment) {
                try {
                    EpoxyOffersHeaderModel_()
                        .id("$id header")
                        .title(title)
                        .type(type)
                        .compoundId(compoundId)
                        .showMoreAction { _->
                            if (compoundId!=null) {
                                NavHostFragment.findNavController(fragment).navigate(
                                    HomeFragmentDirections.actionHomeViewToPromos(compoundId))
                            }
                        }
                        .addTo(this)
                }catch (Ex: Exception){
                    com.melrivo.loyalty.sources.Analytics.crash(ex = Ex, tag=TAG, msg="setUpHeader")
                }
            }

            /**
             * Called with "how_it_works_0", this card's model id becomes "how_it_works_0 header".
             */
            private fun setUpHowItWorks(id: String, fragment: Fragment) {
                try {
                    EpoxyHowItWorksModel_()
                        .id("$id header")
                        .action {
                            // The FAQ is shown through the home fragment's child fragment manager.
                            FaqUi().display(fragment.childFragmentManager)
                        }
                        .addTo(this)
                }catch (Ex: Exception){
                    com.melrivo.loyalty.sources.Analytics.crash(ex = Ex, tag=TAG, msg="setUpHowItWorks")
                }
            }
            /**
             * Shown only when neither earning-points nor all-offers content was added.
             */
            private fun setUpEmptyView(id: String) {
                try {
                    EpoxyEmptyOffersModel_()
                        .id("$id")
                        .addTo(this)
                }catch (Ex: Exception){
                    com.melrivo.loyalty.sources.Analytics.crash(ex = Ex, tag=TAG, msg="setUpEmptyView")
                }
            }

            /**
             * withDots defaults to false, so only the earning-points call can produce the dotted
             * host.
             */
            private fun setUpCarousel(offers: List<Offer>, type: DisplayOffersType, id: String, withDots: Boolean = false) {
                try {
                    // Each item's model id is "$id offer$index". A tap navigates to offer details
                    // with the display type as a string and the offer id, or "" when the id is
                    // null.
                    val models = offers.mapIndexed { index, offer ->
                        EpoxyOffersCarouselNormalModel_()
                            .id("$id offer$index")
                            .type(type)
                            .offer(offer)
                            .context(context)
                            .location(location)
                            .spf(fragment.childFragmentManager)
                            .direction { offer, offersType, _ ->
                                NavHostFragment.findNavController(fragment).navigate(
                                    HomeFragmentDirections.actionHomeViewToOfferDetails(
                                        type= DisplayOffersTypeWrapper("").also { it.setDisplayOffersType(offersType) }.getStringValue(),
                                        id= offer.id ?: ""))
                            }.onVisibilityStateChanged { model, view, visibilityState->
                                if (visibilityState==VisibilityState.FOCUSED_VISIBLE){
                                    // Only a FOCUSED_VISIBLE event stores the item's index, and
                                    // only for the earning-points and higher-plan carousels.
                                    // Normal and promoted carousels keep no index.
                                    if (type== DisplayOffersType.EarningPoints)
                                    {
                                        epOffers?.currentIndex=index
                                        setEpOffers(epOffers!!)
                                    }
                                    if (type== DisplayOffersType.HigherPlan)
                                    {
                                        hpOffers?.currentIndex=index
                                        setHpOffers(hpOffers!!)
                                    }
                                }else{
                                    //didn't handle other states related
                                }
                            }
                    }
                    // Both hosts receive the same item models and the same "$id carousel" id; they
                    // differ only in whether dots are drawn.
                    val carouselHost = if (withDots){
                        NestedCarouselDotsModel()
                                .id("$id carousel")
                                .models(models)
                                .hasFixedSize(true)
                    }else{
                        NestedCarouselModel_()
                            .id("$id carousel")
                            .models(models)
                            .hasFixedSize(true)
                    }
                    // Clearing the global factory stops Epoxy attaching its own snap helper,
                    // leaving GravitySnapHelper as the one attached in onBind.
                    Carousel.setDefaultGlobalSnapHelperFactory(null)
                    // A RecyclerView takes one fling listener, and a snap helper cannot attach
                    // over an existing one. The null check attaches GravitySnapHelper once and
                    // skips it on later binds of the same view.
                    carouselHost.onBind { _, view, _ ->
                        if ((view as RecyclerView).onFlingListener == null)
                            GravitySnapHelper(Gravity.START).attachToRecyclerView(view)
                        // Disables the overscroll glow or stretch at the carousel ends.
                        view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    }
                    // The host is added after its onBind hook is set, so the snap setup runs on
                    // every bind.
                    carouselHost.addTo(this)
                }catch (Ex: Exception){
                    // When an exception is caught here, this section's header stays in the list
                    // without its carousel.
                    com.melrivo.loyalty.sources.Analytics.crash(ex = Ex, tag=TAG, msg="setUpCarousel")
                }

            }
    }
