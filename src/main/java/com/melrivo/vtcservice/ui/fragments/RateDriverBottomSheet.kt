/*
 * Collects a post-trip driver rating, an optional comment and, for card or wallet payments, an
 * optional tip in a bottom sheet, then submits them through a TripFlowViewModel shared with the
 * host activity. onCreateView inflates the layout and obtains the view model, and onViewCreated
 * then reads the payment arguments, fills the labels, attaches the observers and listeners and,
 * for STRIPE or WALLET, requests the tip configuration. The tips result sets isDynamicTipFetched,
 * which onRatingChanged combines with the rating, the payment code and PAYMENT_COMPLETED_BEFORE to
 * decide whether the tip panel appears. Several listeners rewrite the same submit button's text
 * and style, and isTipViewVisible keeps the comment watcher from overwriting the tip-related
 * label. A finished rating event notifies the SDK listener and closes the sheet.
 */
package com.melrivo.vtcservice.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.paris.extensions.style
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.core.util.EventObserver
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.uicommon.ui.rating_bar.YRatingBar
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.ui.components.TipsButtonsView
import com.melrivo.vtcservice.utils.sendAnalyticEvent
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel
import java.util.Locale
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.android.ext.android.inject

/**
 * The fragment registers itself as the listener of ratingBarDriver and pulls its dependencies from
 * Koin by injection.
 */
class RateDriverBottomSheet : BaseBottomSheetDialogFragment(), YRatingBar.OnRatingBarListener,
    MelrivoVtc.KoinAware {
    private lateinit var viewModel: TripFlowViewModel
    /**
     * The tip panel needs a rating strictly above this, so a rating of 3 keeps it hidden and a
     * rating of 4 can show it.
     */
    private val MINIMUM_RATING = 3
    /**
     * Publicly readable, but only assigned from the rating bar when the submit button is clicked.
     */
    var rating: Int = 0
        private set
    private val authenticationDataHandler by inject<AuthenticationDataHandler>()
    private val paymentStateHolder by inject<PaymentStateHolder>()
    /**
     * Set by onRatingChanged; while true, the comment watcher leaves the button label alone.
     */
    private var isTipViewVisible: Boolean = false
    /**
     * Holds the trimmed comment text captured on the submit click.
     */
    var comment: String = ""
        private set
    /**
     * Becomes true only after a successful tips event that carries both a default and a max
     * amount.
     */
    private var isDynamicTipFetched: Boolean = false
    private var paymentMethodCode: String? = null

    override fun getTheme() = R.style.BottomSheetDialogWithKeyboard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendAnalyticEvent(
            MelrivoEvent.TRIP_RATING_SCREEN,
            authenticationDataHandler.userCredentialsSync.userID,
            tripID = viewModel.getTripID()
        )

        // Stays null when the argument is absent, and then none of the payment-code branches
        // match.
        paymentMethodCode = arguments?.getString(PAYMENT_METHOD_CODE)
        // The method name gets a leading space and is capitalized with the device's default
        // locale.
        requireView().findViewById<TextView>(R.id.tipViewPaymentMethodValue).text =
            " " + arguments?.getString(PAYMENT_METHOD_NAME)
                ?.capitalize(Locale.getDefault())
        val driverName = viewModel.activeTripResponse?.trip?.driverProfile?.fullName
        requireView().findViewById<TextView>(R.id.txtDriverName).text = driverName
        // Observers and listeners are attached before getTips is called below, and the currency is
        // set on the tip buttons before any amounts arrive.
        initTripFlowViewModel()
        initListeners()
        // FETCH TIPS
        requireView().findViewById<TipsButtonsView>(R.id.tipBtns)
            .currency = viewModel.activeTripResponse?.trip?.currency
        // Only these two methods request tip settings; for every other code isDynamicTipFetched
        // stays false, so the tip panel never opens.
        if (paymentMethodCode == "STRIPE" || paymentMethodCode == "WALLET") viewModel.getTips()
    }

    private fun initListeners() {
        // The chosen tip is stored in PaymentStateHolder. A null amount means no tip and relabels
        // the button "sent without tip", while any amount relabels it "send"; both cases use the
        // dark style.
        requireView().findViewById<TipsButtonsView>(R.id.tipBtns).setAmountListener {
            paymentStateHolder.setDonateAmount(it)
            if (it == null) {
                requireView().findViewById<Button>(R.id.btnRateDriver)
                    .text = getString(R.string.sent_without_tip)
                requireView().findViewById<Button>(R.id.btnRateDriver)
                    .style(R.style.dark_button_style)
            } else {
                requireView().findViewById<Button>(R.id.btnRateDriver)
                    .text = getString(R.string.send)
                requireView().findViewById<Button>(R.id.btnRateDriver)
                    .style(R.style.dark_button_style)
            }
        }
        requireView().findViewById<Button>(R.id.btnRateDriver).setOnClickListener {
            // Rating and comment are captured at click time, not when they are edited.
            rating = requireView().findViewById<YRatingBar>(R.id.ratingBarDriver).getRatingBar()
            comment = requireView().findViewById<TextInputEditText>(R.id.editRatingComment).text
                .toString().trim()
            sendAnalyticEvent(
                MelrivoEvent.TRIP_RATING_BUTTON_PRESSED,
                authenticationDataHandler.userCredentialsSync.userID,
                tripID = viewModel.getTripID(),
                rating = rating
            )
            // arguments must be present here. getBoolean returns false for a missing key, which
            // routes the click into the payment-dependent branch.
            if (arguments?.getBoolean(PAYMENT_COMPLETED_BEFORE)!!) {
                // The payment is already settled, so the rating and comment are submitted
                // directly.
                viewModel.onRateDriver(rating, comment)
            } else {
                // Cash needs no in-app payment step, so it is submitted directly as well.
                if (paymentMethodCode == "CASH") {
                    viewModel.onRateDriver(rating, comment)
                    return@setOnClickListener
                }
                // Card and wallet go through onRateDriverClicked, which takes no arguments here.
                // Any other code, including null, makes the click do nothing beyond the analytics
                // event.
                when (paymentMethodCode) {
                    "STRIPE", "WALLET" -> {
                        viewModel.onRateDriverClicked()
                    }
                }
            }
        }
        requireView().findViewById<YRatingBar>(R.id.ratingBarDriver)
            .setOnRatingBarChangeListener(this)

        requireView().findViewById<TextInputEditText>(R.id.editRatingComment).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs only while the tip panel is hidden. Trimmed text relabels the button "send" in
            // dark style, and empty or whitespace-only text restores "send without comment" in
            // secondary style.
            override fun afterTextChanged(s: Editable) {
                if (!isTipViewVisible) {
                    if (requireView().findViewById<TextInputEditText>(R.id.editRatingComment).text?.trim()
                            .toString().isNotEmpty()
                    ) {
                        requireView().findViewById<Button>(R.id.btnRateDriver)
                            .text = getString(R.string.send)
                        requireView().findViewById<Button>(R.id.btnRateDriver)
                            .style(R.style.dark_button_style)
                    } else {
                        requireView().findViewById<Button>(R.id.btnRateDriver)
                            .text = getString(R.string.sendWithoutComment)
                        requireView().findViewById<Button>(R.id.btnRateDriver)
                            .style(R.style.secondary_button_style)

                    }
                }
            }
        })
        // The listener is tied to viewLifecycleOwner. On every keyboard open or close it scrolls
        // to the bottom after 200 ms, so the field and button stay in view once the layout has
        // resized.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, object :
            KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                requireView().findViewById<NestedScrollView>(R.id.nestedscroll)
                    .postDelayed({
                        // The delayed runnable can fire after the fragment has been removed, and
                        // without this check requireView would throw.
                        if (isAdded) {
                            requireView().findViewById<NestedScrollView>(R.id.nestedscroll)
                                .fullScroll((View.FOCUS_DOWN))
                        }
                    }, 200)
            }
        })
    }

    private fun initTripFlowViewModel() {
        // While loading, the progress bar replaces the submit button, which blocks repeated
        // submissions.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visible()
                requireView().findViewById<Button>(R.id.btnRateDriver).hide()
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).gone()
                requireView().findViewById<Button>(R.id.btnRateDriver).visible()
            }
        }

        viewModel.rateDriverFinishedEvent.observe(viewLifecycleOwner, EventObserver {
            // onVTCActionListener may be null, in which case only the dismiss happens.
            MelrivoVtc.getInstance().onVTCActionListener?.onNoActiveTrip()
            dismiss()
        })
        viewModel.tipsEvent.observe(viewLifecycleOwner,EventObserver{ event ->
            if(event.status){
                // Both default and max are needed; if either is missing or the status fails, the
                // flag is cleared and the tip panel stays unavailable.
                if(event.tipConfig?.default != null && event.tipConfig?.max != null){
                    isDynamicTipFetched=true
                    requireView().findViewById<TipsButtonsView>(R.id.tipBtns)
                        .tipsAmount = event.tipConfig?.default!!
                    requireView().findViewById<TipsButtonsView>(R.id.tipBtns)
                        .maxTipAmount = event.tipConfig?.max!!
                }else{
                    isDynamicTipFetched=false
                }
            }else{
                isDynamicTipFetched=false
            }
        })
    }

    /**
     * Example: rating 4, WALLET, not paid before, tips fetched shows the tip panel with "sent
     * without tip". A rating of 3 hides the panel, and the button falls back to "send without
     * comment" only if the comment is empty; otherwise the existing label is kept.
     */
    fun onRatingChanged(rating: Int) {
        // Show comment section
        requireView().findViewById<TextInputLayout>(R.id.ratingTxtInput).visible()
        requireView().findViewById<TextInputEditText>(R.id.editRatingComment).visible()
        // Should show the tip view ?
        if (rating > MINIMUM_RATING && (arguments?.getString(PAYMENT_METHOD_CODE) == "STRIPE"
                    || arguments?.getString(PAYMENT_METHOD_CODE) == "WALLET")
            && !arguments?.getBoolean(PAYMENT_COMPLETED_BEFORE)!!
            && isDynamicTipFetched
        ) {
            requireView().findViewById<View>(R.id.tipView).visible()
            requireView().findViewById<Button>(R.id.btnRateDriver)
                .text = getString(R.string.sent_without_tip)
            requireView().findViewById<Button>(R.id.btnRateDriver)
                .style(R.style.dark_button_style)
            isTipViewVisible = true
            requireView().findViewById<Button>(R.id.btnRateDriver).isEnabled = true
        } else {
            requireView().findViewById<View>(R.id.tipView).gone()
            if (requireView().findViewById<TextInputEditText>(R.id.editRatingComment).text?.trim()
                    ?.isEmpty() == true
            ) {
                requireView().findViewById<Button>(R.id.btnRateDriver)
                    .text = getString(R.string.sendWithoutComment)
                requireView().findViewById<Button>(R.id.btnRateDriver)
                    .style(R.style.secondary_button_style)

            }
            isTipViewVisible = false
            requireView().findViewById<Button>(R.id.btnRateDriver).isEnabled = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.bottom_sheet_rating_driver, container, false)
        // Scoped to the activity, so the trip state and events are shared with the host screen
        // rather than owned by this sheet.
        viewModel = ViewModelProvider(requireActivity()).get(TripFlowViewModel::class.java)
        
        return root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A tap outside cannot cancel the sheet, so it has to be closed through the rating flow.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * The sheet opens fully expanded, and a peek height of 0 leaves no collapsed state.
     */
    override fun shouldExpand() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPeekHeight() = 0

    /**
     * Bundle keys that callers must use when filling the fragment's arguments.
     */
    companion object{
        const val PAYMENT_COMPLETED_BEFORE="paymentCOmpletedBefore"
        const val PAYMENT_METHOD_CODE="paymentMethodCode"
        const val PAYMENT_METHOD_NAME="paymentMethodName"
    }
}
