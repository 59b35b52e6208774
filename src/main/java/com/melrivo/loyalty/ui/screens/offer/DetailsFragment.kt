/*
 * Shows the details of one offer, chosen by navigation arguments, and handles redeeming it. Data
 * flows from navArgs into type and offerId, then to vm.loadOfferDetails, and LiveData observers
 * send loading flags, details, errors and redeem results to the show/hide helpers, populate,
 * showError and updateRedeem. populate keeps the latest details in tempDetails, which updateRedeem
 * later passes on with a successful redeem result. The binding exists only between onCreateView
 * and onDestroyView. If there is no activity or the activity-scoped MainViewModel has no location,
 * no observers are attached and an error dialog is shown instead.
 */
package com.melrivo.loyalty.ui.screens.offer

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.FragmentOfferDetailsBinding
import com.melrivo.loyalty.models.response.RedeemOfferResult
import com.melrivo.loyalty.repos.ErrorEntity
import com.melrivo.loyalty.repos.validators.VOfferDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.IOnBackPressed
import com.melrivo.loyalty.ui.MainViewModel
import com.melrivo.loyalty.ui.dialogues.InfoDialogue
import com.melrivo.loyalty.ui.logic_ext.OfferDetailsDisplayType
import com.melrivo.loyalty.ui.logic_ext.getMessage
import com.melrivo.loyalty.ui.models.RewardStateUI
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType
import com.melrivo.loyalty.ui.screens.home.DisplayOffersTypeWrapper
import com.melrivo.loyalty.utils.ext.AlertDialogHelper
import com.melrivo.loyalty.utils.ext.addTopInset
import com.melrivo.loyalty.utils.ext.copyToClipBoard
import com.melrivo.loyalty.utils.ext.getTAG
import com.melrivo.loyalty.utils.ext.isNull
import com.melrivo.loyalty.utils.ext.parseHTML
import com.melrivo.loyalty.utils.ext.pop
import com.melrivo.loyalty.utils.ext.setUpFadeThroughTransitions
import com.melrivo.loyalty.utils.ext.showLongToast
import com.melrivo.loyalty.utils.ext.toStringList

class DetailsFragment : Fragment(), IOnBackPressed {

    private var _binding: FragmentOfferDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    internal val binding get() = _binding!!
    lateinit var vm: ViewModel

    lateinit var type: DisplayOffersType
    lateinit var offerId: String

    /**
     * Last details given to populate; null until the first load arrives, and handed to
     * updateRewardCard after a successful redeem.
     */
    var tempDetails: VOfferDetails? = null
    lateinit var rewardState: RewardStateUI

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOfferDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.constraintLayout.addTopInset()
        binding.ibBack.setOnClickListener { pop() }


        // Every section starts hidden, so nothing half-filled shows before the offer details load.
        rewardState = RewardStateUI(
            titleState = TitleState.Hidden,
            contentState = ContentState.Hidden,
            actionState = ActionState.Hidden,
            outerDescriptionState = OuterDescriptionState.Hidden,
            innerDescriptionState = InnerDescriptionState.Hidden,
            additionalCardsStates = AdditionalCardsStates.Hidden
        )

        val args: DetailsFragmentArgs by navArgs()
        // The wrapper turns the raw navigation argument into a DisplayOffersType through
        // setDisplayOffersType.
        type = DisplayOffersTypeWrapper().apply { setDisplayOffersType(args.type) }.displayOffersType
        offerId = args.id

        // Scoped to this fragment, unlike MainViewModel, which is taken from the activity so its
        // location is shared.
        vm = ViewModelProvider(this).get(ViewModel::class.java)
        activity?.let { activity ->
            val mainVm = ViewModelProvider(activity).get(MainViewModel::class.java)
            mainVm.location?.let {
                vm.location = it.toStringList()
                // The request is made before the observers attach; LiveData still delivers the
                // latest value to each observer once it subscribes.
                vm.loadOfferDetails(offerId, type, null)

                vm.isLoadingOffer.observe(viewLifecycleOwner, { isLoading ->
                    if (isLoading) showLoading()
                    else hideLoading()
                })
                vm.offerDetails.observe(viewLifecycleOwner, { details -> populate(details) })
                vm.error.observe(viewLifecycleOwner, { entity -> showError(entity) })
                // The redeem spinner is skipped for donation offers, and a false flag triggers
                // nothing here.
                vm.isRedeemedLoading.observe(viewLifecycleOwner, { isLoading ->
                    if (vm.offerDetails.value?.rewardType != OfferDetailsDisplayType.donation) {
                        if (isLoading) showRedeemLoading()
                    }
                })
                vm.redeemResult.observe(viewLifecycleOwner, { result -> updateRedeem(result) })

                binding.constraintLayout.setTransitionListener(object : MotionLayout.TransitionListener {
                    override fun onTransitionStarted(motionLayout: MotionLayout?, start: Int, end: Int) {}
                    override fun onTransitionChange(
                        motionLayout: MotionLayout?,
                        startId: Int,
                        endId: Int,
                        progress: Float
                    ) {
                        // Fades the white backdrop with transition progress: in when leaving
                        // normal, out when leaving scrolling, so progress 0.25 from scrolling
                        // gives alpha 0.75.
                        if (startId == R.id.normal) binding.vWhite.alpha = progress
                        if (startId == R.id.scrolling) binding.vWhite.alpha = 1 - progress

                    }

                    // Snaps alpha to its end value, fully opaque in scrolling and transparent in
                    // normal, whatever the last progress callback reported.
                    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                        if (currentId == R.id.scrolling) binding.vWhite.alpha = 1f
                        if (currentId == R.id.normal) binding.vWhite.alpha = 0f
                    }

                    override fun onTransitionTrigger(
                        motionLayout: MotionLayout?,
                        triggerId: Int,
                        positive: Boolean,
                        progress: Float
                    ) {
                    }
                })
                // Skips the error below once setup has succeeded.
                return
            }
        }
        // Reached only when the activity is null or MainViewModel has no location.
        showError(ErrorEntity.Unknown)
    }

    private fun populate(offerDetails: VOfferDetails) {
        // Any exception while filling the screen is reported to Analytics with this method's name
        // instead of crashing the fragment.
        try {
            tempDetails = offerDetails // saves for later use

            populateGeneral(offerDetails)

            initBottomActions(offerDetails)

            initReward(offerDetails)

            // Fade-through transitions are set up with a 500 ms duration.
            setUpFadeThroughTransitions(500L)

            binding.ibInfo.setOnClickListener {
                val dialog = InfoDialogue.newInstance(
                        "title",
                        ("<p><b>This text is bold</b></p>\n" +
                                "<p><i>This text is italic</i></p>\n" +
                                "<em>This text is emphasized</em>\n" +
                                "<small>This is some smaller text.</small>\n" +
                                "<p>This is<sub> subscript</sub> and <sup>superscript</sup></p>" +
                                "<p style=\"color:#B22222\">Color text and <span style=\"color:limegreen;\">another color</span>, and now back to the same. Oh, and here's a <span style=\"background-color:PaleGreen;\">different background color</span> just in case you need it!</p>").parseHTML()
                )
                // If a fragment with this tag already exists, a new dialog is shown only when that
                // one is not visible, so repeated taps do not stack dialogs.
                if (!childFragmentManager.findFragmentByTag(dialog.TAG).isNull()) {
                    childFragmentManager.findFragmentByTag(dialog.TAG)?.let { fragment ->
                        if (!fragment.isVisible) {
                            dialog.display(childFragmentManager)
                        }
                    }
                } else dialog.display(childFragmentManager)
            }
        } catch (e: Exception) {
            Analytics.crash(e, getTAG(), "populate")
        }
    }


    /**
     * Builds a multi-line summary of the offer and its determined state, shows it in a dialog
     * whose Copy button puts the text on the clipboard, and always returns true.
     */
    private fun showDebugInfo(offerDetails: VOfferDetails, view: View): Boolean {
        // Falls back to an empty first line when the offer has no category.
        val text = offerDetails.offerDetails?.category?.firstOrNull()?.name ?: ""
        var info = text + "\nsimple type : $type"
        info += "\nid : $offerId"
        info += "\n# pictures : ${offerDetails.offerDetails?.pictures?.size ?: 0}"
        info += "\nreward type : ${offerDetails.rewardType}"
        info += "\nredeemable Message :${offerDetails.redeemableMessage(requireContext())}"
        info += "\nis Redeemable :${offerDetails.isRedeemable}"
        info += "\nis Redeemed :${offerDetails.isRedeemed}"
        info += "\ndetermined state :${determineState(offerDetails)}"
        info += "\n"
        AlertDialogHelper(
            requireContext(),
            "Debug Info",
            info
        ).positiveButton("Copy") { info.copyToClipBoard(requireContext(), true) }.create()?.show()
        return true
    }


    private fun updateRedeem(item: RedeemOfferResult?) {
        try {
            // Points are flagged for reload after every redeem result, failed or not.
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java).shouldReloadPoints.postValue(true)
            // A null result or a status of false counts as failure, while a null status takes the
            // success path; the toast uses the result's message when there is one, otherwise
            // "Unknown Error".
            if (item == null || item.status == false) {
                showError(ErrorEntity.Unknown)
                showLongToast(item?.getMessage(requireContext()) ?: "Unknown Error")
            } else {
                Log.d("updateRedeem", item.toString())
                // Uses the details saved by populate, which may still be null if no details have
                // arrived.
                updateRewardCard(item, tempDetails, confetti = true)
            }
        } catch (e: Exception) {
            Analytics.crash(e, getTAG(), "updateRedeem")
        }
    }


    private fun showError(entity: ErrorEntity?) {
        // An error with no message shows an empty body, and the reward card is refreshed after the
        // dialog is created.
        AlertDialogHelper(requireContext(), resources.getString(R.string.error), entity?.message?:"").create()?.show()
        refreshRewardCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the old view hierarchy after its view is
        // destroyed.
        _binding = null
    }

    override fun onBackPressed(): Boolean = false
}
