/*
 * Loads offer details and redeems offers or earning points for the offer screen, and publishes
 * each outcome through LiveData that the screen observes. loadOfferDetails either reuses a cached
 * VOfferDetails or picks a repository by display type. Each load or redeem path builds its
 * argument from the shared location list and calls a repository. Success lands in offerDetails or
 * redeemResult, and failure is mapped into error by GeneralErrorHandlerImpl. A loading flag is
 * raised before the repository call and cleared after it.
 */
package com.melrivo.loyalty.ui.screens.offer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.loyalty.models.request.OfferArg
import com.melrivo.loyalty.models.request.PointArg
import com.melrivo.loyalty.models.response.RedeemOfferResult
import com.melrivo.loyalty.repos.EarningPointsRepo
import com.melrivo.loyalty.repos.ErrorEntity
import com.melrivo.loyalty.repos.GeneralErrorHandlerImpl
import com.melrivo.loyalty.repos.OffersRepo
import com.melrivo.loyalty.repos.validators.VOfferDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType
import com.melrivo.loyalty.utils.ext.getTAG
import com.melrivo.loyalty.utils.failure
import com.melrivo.loyalty.utils.success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModel : androidx.lifecycle.ViewModel() {
    val isLoadingOffer = MutableLiveData<Boolean>()
    val isRedeemedLoading = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorEntity>()
    val offerDetails = MutableLiveData<VOfferDetails>()
    val redeemResult = MutableLiveData<RedeemOfferResult>()
    /**
     * Sent with every offer and point request and empty by default; it is read when the coroutine
     * builds its argument, not when the public method is called.
     */
    var location: List<String> = listOf()

    fun loadOfferDetails(offerId: String, type: DisplayOffersType, cache: VOfferDetails?, withLoading: Boolean = true) {
        try {
            // A non-null cache is posted as-is with no repository call, so type and withLoading
            // are ignored in that case.
            if (cache != null) {
                offerDetails.postValue(cache)
                return
            }
            // Any type not listed falls into the empty else branch and leaves every LiveData
            // unchanged.
            when (type) {
                DisplayOffersType.EarningPoints -> loadEarningPointOfferDetails(offerId, withLoading)
                DisplayOffersType.Normal, DisplayOffersType.Promoted, DisplayOffersType.HigherPlan -> loadNormalOfferDetails(
                    offerId, withLoading
                )

                else -> {}
            }
        } catch (e: Exception) {
            // Only exceptions thrown before launch returns are caught here; code inside the
            // launched coroutines runs later, outside this try.
            Analytics.crash(e, this.getTAG(),"loadOfferDetails")
        }
    }

    private fun loadNormalOfferDetails(offerId: String, withLoading: Boolean = true) {
        viewModelScope.launch(Dispatchers.Main) {

            // Passing withLoading as false lets a silent refresh update offerDetails without
            // toggling the loading flag.
            if (withLoading) isLoadingOffer.value = true

            val arg = OfferArg(offerId, location)
            val result = OffersRepo.offerDetails(arg)

            success(result){
                offerDetails.value = it
            }.failure {
                // A fresh GeneralErrorHandlerImpl maps the repository failure into an ErrorEntity
                // for the screen.
                error.value = GeneralErrorHandlerImpl().getError(it)
            }

            // Reached after either branch, so the flag is cleared on both success and failure.
            if (withLoading) isLoadingOffer.value = false


        }
    }

    private fun loadEarningPointOfferDetails(offerId: String, withLoading: Boolean = true) {
        viewModelScope.launch(Dispatchers.Main) {
            if (withLoading) isLoadingOffer.value = true
            // Same flow as the normal path, but with PointArg and EarningPointsRepo.
            val arg = PointArg(offerId, location)
            val result = EarningPointsRepo.getEarningPointDetails(arg)

            success(result){
                offerDetails.value = it
            }.failure {
                error.value = GeneralErrorHandlerImpl().getError(it)
            }

            if (withLoading) isLoadingOffer.value = false


        }
    }

    fun redeemEarningPoints(offerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Kept separate from isLoadingOffer so the redeem state and the details-loading
                // state can be shown independently.
                isRedeemedLoading.value = true
                val arg = PointArg(offerId, location)
                val result = EarningPointsRepo.redeemEarningPoint(arg)
                success(result){
                    redeemResult.value = it
                }.failure {
                    error.value = GeneralErrorHandlerImpl().getError(it)
                }

                isRedeemedLoading.value = false

            } catch (e: Exception) {
                Analytics.crash(e, this.getTAG(),"redeemEarningPoints")
            }
        }
    }

    fun redeemOffers(detailsId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // postValue queues the update for the main thread, and observers may see only the
                // latest of several quick posts.
                isRedeemedLoading.postValue(true)

                val arg = OfferArg(detailsId, location)
                val result = OffersRepo.redeemOffer(arg)
                success(result){
                    redeemResult.postValue(it)
                }.failure {
                    error.postValue(GeneralErrorHandlerImpl().getError(it))
                }

                isRedeemedLoading.postValue(false)


            } catch (e: Exception) {
                Analytics.crash(e, this.getTAG(),"redeemEarningPoints")
            }
        }
    }
}
