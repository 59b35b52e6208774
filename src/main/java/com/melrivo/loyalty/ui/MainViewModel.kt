/*
 * Holds the home screen's state as LiveData and fills it from the repositories in two groups,
 * offers and profile. loadOffersData and loadProfileData each cancel the previous round of loader
 * jobs, start new ones on the main dispatcher, then join them in a separate coroutine to clear the
 * loading flag and run follow-up checks. Each loader writes its own LiveData on success and
 * reports failure to Analytics without throwing, so a joined round always finishes. Errors reach
 * the UI through the shared error LiveData via postValue, and the device location is read by every
 * loader when it starts.
 */
package com.melrivo.loyalty.ui

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.request.ChangeActivityStatusArgs
import com.melrivo.loyalty.models.request.GPSArg
import com.melrivo.loyalty.models.request.OfferArg
import com.melrivo.loyalty.models.request.PointArg
import com.melrivo.loyalty.models.request.ReadStatus
import com.melrivo.loyalty.repos.EarningPointsRepo
import com.melrivo.loyalty.repos.ErrorScreenType
import com.melrivo.loyalty.repos.FaqRepo
import com.melrivo.loyalty.repos.HomeScreenError
import com.melrivo.loyalty.repos.OffersRepo
import com.melrivo.loyalty.repos.PlansRepo
import com.melrivo.loyalty.repos.PointsTimelineRepo
import com.melrivo.loyalty.repos.UserProfileRepo
import com.melrivo.loyalty.repos.validators.VAllOffersResult
import com.melrivo.loyalty.repos.validators.VEarningPointsOffers
import com.melrivo.loyalty.repos.validators.VFaq
import com.melrivo.loyalty.repos.validators.VHigherPlansOffers
import com.melrivo.loyalty.repos.validators.VOfferDetails
import com.melrivo.loyalty.repos.validators.VPlanUpgrade
import com.melrivo.loyalty.repos.validators.VPlans
import com.melrivo.loyalty.repos.validators.VPointsTimeline
import com.melrivo.loyalty.repos.validators.VUserDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.ConnectionLiveData
import com.melrivo.loyalty.utils.ext.getTAG
import com.melrivo.loyalty.utils.ext.isNotNull
import com.melrivo.loyalty.utils.ext.isNull
import com.melrivo.loyalty.utils.ext.toStringList
import com.melrivo.loyalty.utils.success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Every loader reads location when its coroutine starts, so a location set later only affects
 * calls made after it.
 */
class MainViewModel : ViewModel() {

    /**
     * Set only by initViewModel; reading it before that call throws because it is lateinit.
     */
    lateinit var connectionStat: ConnectionLiveData

    /**
     * When null, offers are not requested at all, and the other loaders send an empty GPS list.
     */
    var location: Location? = null

    val error = MutableLiveData<HomeScreenError>()

    val isLoadingOffers = MutableLiveData<Boolean>()
    val isLoadingProfile = MutableLiveData<Boolean>()
    val allOffers = MutableLiveData<VAllOffersResult>()
    val earnPointOffers = MutableLiveData<VEarningPointsOffers>()
    val higherPlanOffers = MutableLiveData<VHigherPlansOffers>()

    val userDetails = MutableLiveData<VUserDetails>()
    val loyaltyPlans = MutableLiveData<VPlans>()
    val pointsTimeline = MutableLiveData<VPointsTimeline>()
    val faq = MutableLiveData<VFaq>()

    /**
     * Jobs of the latest offers round; replaced on each loadOffersData call so older jobs are
     * cancelled before new ones start.
     */
    private val offersJobsList = mutableListOf<Job>()
    private val profileJobsList = mutableListOf<Job>()

    var shouldReloadPoints = MutableLiveData<Boolean>(false)

    /**
     * Keyed by the id inside each returned detail, or an empty string when that id is null, so a
     * later entry with the same key replaces the earlier one.
     */
    val offersCacheMap = mutableMapOf<String, VOfferDetails>()

    var eventPlan = MutableLiveData<VPlanUpgrade>()


    /**
     * Must be called before connectionStat is read.
     */
    fun initViewModel(context: Context) {
        connectionStat = ConnectionLiveData(context)
    }

    /**
     * Must be called on the main thread when showLoading is true, because the loading flag is set
     * through value rather than postValue.
     */
    fun loadOffersData(showLoading: Boolean = true) {
        try {
            if (showLoading)
                isLoadingOffers.value = true

            // Cancelling and clearing leaves only this round's jobs in the list, so a later call
            // can stop them in turn.
            offersJobsList.forEach {
                it.cancel()
            }
            offersJobsList.clear()

            // With no location the list stays empty and joinAll returns at once; the check below
            // then sees only values from earlier rounds, so with nothing loaded before, the
            // offers-unavailable error is posted immediately.
            if (isNotNull(location)) {
                offersJobsList.add(loadOffers())
                offersJobsList.add(loadEarningPointsOffers())
                offersJobsList.add(loadHigherPlanOffers())
            }

            // A copy is joined so that a later call clearing offersJobsList does not change the
            // set of jobs this coroutine waits for.
            val roundJobs = offersJobsList.toList()
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    roundJobs.joinAll()

                    // True if at least one of the three lists holds offers; for example, empty
                    // all-offers and higher-plan results with one earning-points offer still count
                    // as having offers.
                    val hasAnyOffer =
                        (allOffers.value != null && !allOffers.value!!.hasNoOffers()) ||
                                (earnPointOffers.value != null && !earnPointOffers.value!!.hasNoOffers()) ||
                                (higherPlanOffers.value != null && !higherPlanOffers.value!!.hasNoOffers())

                    if (!hasAnyOffer)
                        error.postValue(
                            HomeScreenError(
                                ErrorScreenType.OffersLayer,
                                2,
                                R.string.offers_unavailable,
                                R.string.offers_unavailable_content,
                                R.drawable.icn_no_offers
                            )
                        )

                    // The flag is cleared only on the normal path; if an exception lands in the
                    // catch below, isLoadingOffers stays true.
                    if (showLoading)
                        isLoadingOffers.value = false

                } catch (e: Exception) {
                    error.postValue(
                        HomeScreenError(
                            ErrorScreenType.OffersLayer,
                            2,
                            R.string.offers_unavailable,
                            R.string.offers_unavailable_content,
                            R.drawable.icn_no_offers
                        )
                    )
                    Analytics.crash(e, getTAG(this), "loadOffersData")
                }
            }
        } catch (e: Exception) {
            // Reached only if the synchronous setup throws, for example when starting a loader
            // fails.
            error.postValue(
                HomeScreenError(
                    ErrorScreenType.OffersLayer,
                    2,
                    R.string.offers_unavailable,
                    R.string.offers_unavailable_content,
                    R.drawable.icn_no_offers
                )
            )
            Analytics.crash(e, getTAG(this@MainViewModel), "loadOffersData")

        }
    }

    /**
     * Starts the user-details and plans loads, joins them, then checks for a plan promotion, which
     * needs the phone number that the user-details load provides.
     */
    fun loadProfileData(showLoading: Boolean = true) {
        try {
            if (showLoading)
                isLoadingProfile.value = true

            profileJobsList.forEach {
                it.cancel()
            }
            profileJobsList.clear()

            profileJobsList.add(loadUserDetails())
            profileJobsList.add(loadLoyaltyPlans())

            // The points timeline load started here is not added to profileJobsList, so the join
            // below does not wait for it and it is not cancelled on the next call.
            loadCacheData()

            val roundJobs = profileJobsList.toList()
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    roundJobs.joinAll()

                    checkPlanPromotion()

                    if (showLoading)
                        isLoadingProfile.value = false

                } catch (e: Exception) {
                    Analytics.crash(e, getTAG(this), "loadProfileData")
                }
            }
        } catch (e: Exception) {
            Analytics.crash(e, getTAG(this@MainViewModel), "loadProfileData")
            error.postValue(
                HomeScreenError(
                    ErrorScreenType.ProfileLayer,
                    2,
                    "Error loading Profile",
                    e.localizedMessage ?: "",
                    0
                )
            )
        }
    }

    /**
     * Loads the points timeline with failures kept silent.
     */
    fun loadCacheData() {
        loadPointsTimeLine(withError = false)
    }

    /**
     * The context is used only as a non-null flag that turns on the compare-before-set path in
     * loadPointsTimeLine.
     */
    fun refreshPointsTimeline(context: Context) {
        loadPointsTimeLine(withError = false, compareWithOld = true, context)
    }

    fun markActivitiesAsRead() {
        viewModelScope.launch {
            try {
                // Without a loaded profile phone number nothing is sent and no error is posted.
                val phone = userDetails.value?.getUserProfile()?.phone ?: return@launch

                val result =
                    PointsTimelineRepo.changeReadStatus(ChangeActivityStatusArgs(phone, ReadStatus.read))
            } catch (e: Exception) {
                Analytics.crash(e, getTAG(this), "markActivitiesAsRead")
                error.postValue(
                    HomeScreenError(
                        ErrorScreenType.Log,
                        1,
                        "Error marking items as read",
                        e.message ?: "",
                        0
                    )
                )
            }
        }
    }

    /**
     * Unlike the private loaders, a failed call is turned into an exception so the catch logs it
     * and, when withError is true, posts a toast error.
     */
    fun loadFaq(withError: Boolean = true, compareWithOld: Boolean = false, context: Context? = null) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val result = FaqRepo.getFaq()
                result.success {
                    // Assigning only when the value differs means observers are not notified again
                    // for an equal FAQ; without a context every success is assigned.
                    if (compareWithOld && context != null) {
                        if (faq.value == null || faq.value != it)
                            faq.value = it
                    } else faq.value = it
                }
                when (result) {
                    is CallResult.Success -> Unit
                    is CallResult.Failure -> throw result.error
                }
            } catch (e: Exception) {
                Analytics.crash(e, getTAG(this), "loadFaq")
                if (withError)
                    error.postValue(
                        HomeScreenError(
                            ErrorScreenType.Toast,
                            3,
                            "Error getting FAQ",
                            e.message ?: "",
                            0
                        )
                    )
            }
        }
    }

    private fun loadUserDetails(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val result = UserProfileRepo.getUserDetails(
                GPSArg(location?.toStringList() ?: emptyList())
            )
            result.success {
                userDetails.value = it
            }
            // A failure is reported and the job completes. The caller's joinAll returns
            // normally.
            when (result) {
                is CallResult.Success -> Unit
                is CallResult.Failure -> Analytics.crash(Exception(result.error), getTAG(this), "loadUserDetails")
            }
        }
    }

    /**
     * Same shape as loadUserDetails: set allOffers on success, report failure to Analytics, and
     * finish normally so joinAll in loadOffersData is not interrupted.
     */
    private fun loadOffers(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val result = OffersRepo.getAllOffers(
                GPSArg(location?.toStringList() ?: emptyList())
            )
            result.success {
                allOffers.value = it
            }
            when (result) {
                is CallResult.Success -> Unit
                is CallResult.Failure -> Analytics.crash(Exception(result.error), getTAG(this), "loadOffers")
            }
        }
    }

    /**
     * Same pattern as loadOffers, filling earnPointOffers.
     */
    private fun loadEarningPointsOffers(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val result = EarningPointsRepo.getAllEarningPoints(
                GPSArg(location?.toStringList() ?: emptyList())
            )
            result.success {
                earnPointOffers.value = it
            }
            when (result) {
                is CallResult.Success -> Unit
                is CallResult.Failure -> Analytics.crash(Exception(result.error), getTAG(this), "loadEarningPointsOffers")
            }
        }
    }

    /**
     * Same pattern as loadOffers, filling higherPlanOffers.
     */
    private fun loadHigherPlanOffers(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val result = OffersRepo.higherPlansOffers(
                GPSArg(location?.toStringList() ?: emptyList())
            )
            result.success {
                higherPlanOffers.value = it
            }
            when (result) {
                is CallResult.Success -> Unit
                is CallResult.Failure -> Analytics.crash(Exception(result.error), getTAG(this), "loadHigherPlanOffers")
            }
        }
    }

    /**
     * Success is handled as in loadFaq, with an equal timeline left unassigned when compareWithOld
     * and a context are given. A failure is rethrown only when withError is true; both callers
     * shown pass false, so failures leave pointsTimeline unchanged.
     */
    private fun loadPointsTimeLine(withError: Boolean = true, compareWithOld: Boolean = false, context: Context? = null): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val result = PointsTimelineRepo.getPointsTimeline(
                GPSArg(location?.toStringList() ?: emptyList())
            )
            result.success {
                if (compareWithOld && context != null) {
                    if (pointsTimeline.value == null || pointsTimeline.value != it)
                        pointsTimeline.value = it
                } else pointsTimeline.value = it
            }
            when (result) {
                is CallResult.Success -> Unit
                is CallResult.Failure -> if (withError) throw result.error
            }
        }
    }

    /**
     * Fetches details for every listed offer one after another inside a single coroutine and
     * stores each result in offersCacheMap; failed fetches are skipped without logging.
     */
    private fun loadOffersDetailsCache(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            // Give the running loads time to fill the lists before caching details
            if (isLoadingOffers.value == true || isLoadingProfile.value == true)
                delay(4000)

            if (isNull(allOffers.value))
                return@launch

            // An empty all-offers result ends the caching entirely, including the earning-points
            // and higher-plan details below.
            if (allOffers.value != null && allOffers.value!!.hasNoOffers())
                return@launch

            val earningPointsOffers = earnPointOffers.value?.getEarningPointsOffers() ?: emptyList()

            // Offers with a null id are requested with an empty string id.
            earningPointsOffers.forEach {
                EarningPointsRepo.getEarningPointDetails(
                    PointArg(
                        it.id ?: "",
                        location?.toStringList() ?: emptyList()
                    )
                ).success {
                    offersCacheMap[it.offerDetails?.id ?: ""] = it
                }
            }

            val allOffersFromAllCats = allOffers.value?.getAllOffersFromAllCats() ?: emptyList()

            allOffersFromAllCats.forEach {
                OffersRepo.offerDetails(
                    OfferArg(
                        it.id ?: "",
                        location?.toStringList() ?: emptyList()
                    )
                ).success {
                    offersCacheMap[it.offerDetails?.id ?: ""] = it
                }
            }

            val higherPlans = higherPlanOffers.value?.getHigherPlans() ?: emptyList()

            higherPlans.forEach {
                OffersRepo.offerDetails(
                    OfferArg(
                        it.id ?: "",
                        location?.toStringList() ?: emptyList()
                    )
                ).success {
                    offersCacheMap[it.offerDetails?.id ?: ""] = it
                }
            }
        }
    }

    /**
     * Same pattern as loadOffers, filling loyaltyPlans; failures are only reported to Analytics.
     */
    private fun loadLoyaltyPlans(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val result = PlansRepo.getPlans(
                GPSArg(location?.toStringList() ?: emptyList())
            )
            result.success {
                loyaltyPlans.value = it
            }
            when (result) {
                is CallResult.Success -> Unit
                is CallResult.Failure -> Analytics.crash(Exception(result.error), getTAG(this), "loadLoyaltyPlans")
            }
        }
    }

    /**
     * Does nothing until userDetails holds a profile with a phone number, which is why
     * loadProfileData calls it only after joining the user-details load. When checkPromotion
     * invokes the callback with a plan upgrade, the upgrade's animation is downloaded first and
     * the same upgrade is then posted to eventPlan, so observers receive it only after the
     * download callback runs.
     */
    fun checkPlanPromotion() {
        userDetails.value?.getUserProfile()?.phone?.let { phone ->
            checkPromotion(phone, viewModelScope) {
                viewModelScope.launch {
                    it.downloadPlanUpgradeAnimation { _, _ ->
                        eventPlan.postValue(it)
                    }
                }
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
    }
}
