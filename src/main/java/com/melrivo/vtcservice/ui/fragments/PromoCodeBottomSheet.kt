/*
 * Shows a bottom sheet where the user enters a promo code, has the shared trip view model check it
 * through a trip estimate, and applies it to the trip once it is valid. Typing clears the validity
 * flag. Done with unvalidated text starts an estimate. The estimate result event sets the flag,
 * styles the message and applies a valid code. A second Done then applies the code and closes the
 * sheet. A loading signal locks the button while a request runs, and emptying the field removes
 * the coupon from the trip.
 */
package com.melrivo.vtcservice.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.EventObserver
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.utils.sendAnalyticEvent
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel
import com.lantevex.melrivo_auth.MelrivoAuth
import kotlin.math.roundToInt
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import timber.log.Timber

class PromoCodeBottomSheet : BaseBottomSheetDialogFragment() {
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogWithKeyboard
    }
    private lateinit var tripFlowViewModel: TripFlowViewModel
    /**
     * False until the latest estimate result reports the coupon valid; any edit resets it, so Done
     * never applies text that has not been checked since it last changed.
     */
    private var couponIsValid = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.bottom_sheet_promo_code, container, false)
        // Scoped to the activity, so coupon changes made here stay in the trip flow's model after
        // the sheet is dismissed.
        tripFlowViewModel = ViewModelProvider(requireActivity()).get(TripFlowViewModel::class.java)
        // Scroll to the bottom whenever the keyboard shows or hides, so the input stays visible
        KeyboardVisibilityEvent.setEventListener(requireActivity() as Activity, viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // The 200 ms delay lets the layout settle after the keyboard resize before
                    // scrolling, and the isAdded check skips the scroll if the fragment was
                    // detached during the wait.
                    requireView().findViewById<NestedScrollView>(R.id.promoCodeNestScroll).postDelayed({
                        if(isAdded) {
                            requireView().findViewById<NestedScrollView>(R.id.promoCodeNestScroll)
                                .fullScroll(View.FOCUS_DOWN)
                        }
                    }, 200)
                }
            })


        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendAnalyticEvent(MelrivoEvent.PROMO_CODE_SCREEN, MelrivoAuth.getInstance().userCredentials?.userID)
        initTripFlowVIewModel()
        // The watcher is attached before the prefill below, so setting an existing coupon fires it
        // and leaves couponIsValid false; the user must confirm with Done, which re-validates.
        requireView().findViewById<TextInputEditText>(R.id.codePromoCode).addTextChangedListener(emptyTextWatcher())
        requireView().findViewById<Button>(R.id.codePromoCodeBtn).setOnClickListener {
            PromoCodeDoneBtnClicked()
        }
        requireView().findViewById<ImageView>(R.id.codePromoCloseBtn).setOnClickListener {
            dismiss()
        }

         if(!tripFlowViewModel.tripObject.coupon.isNullOrEmpty()){
             requireView().findViewById<TextInputEditText>(R.id.codePromoCode).setText(tripFlowViewModel.tripObject.coupon)
             // A prefilled code is not yet validated here, so the message starts blank instead of
             // showing a verdict.
             requireView().findViewById<TextView>(R.id.codePRomoMessage).text = ""
         }
    }

    /**
     * Three cases: an empty field just closes, since the watcher already removed the coupon; a
     * validated code is applied and the sheet closes; otherwise the trimmed code is sent for
     * estimation and the sheet stays open. For example, typing "SAVE10" and pressing Done requests
     * an estimate, a valid result applies it, and pressing Done again applies it and dismisses.
     */
    private fun PromoCodeDoneBtnClicked(){
        if(requireView().findViewById<TextInputEditText>(R.id.codePromoCode).text.isNullOrEmpty()){
            dismiss()
        }else if(couponIsValid){
            Timber.i("onClickApplyPromoCode executed")
            tripFlowViewModel.onClickApplyPromoCode(requireView().findViewById<TextInputEditText>(R.id.codePromoCode).text.toString())
            dismiss()
        }else{
            var couponCode = requireView().findViewById<TextInputEditText>(R.id.codePromoCode).text.toString()
            tripFlowViewModel.estimateTrip(
                coupon= couponCode.trim(),
            )
        }
    }

    private fun emptyTextWatcher(): TextWatcher {
        return object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs on every edit and marks the code as not yet validated. When the field
                // becomes empty it also removes the coupon from the trip and resets the field and
                // message to the neutral style.
                couponIsValid = false
                if(requireView().findViewById<TextInputEditText>(R.id.codePromoCode).text.isNullOrEmpty()){
                    // Runs on each edit that leaves the field empty, such as deleting the last
                    // character, not only on an explicit clear.
                    tripFlowViewModel.onClickDeletePromoCode()
                    requireView().findViewById<TextInputLayout>(R.id.codePromoCodeTil)
                        .setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_900_p))
                    requireView().findViewById<TextView>(R.id.codePRomoMessage).setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_900_p))
                    requireView().findViewById<TextView>(R.id.codePRomoMessage).setText(getString(R.string.no_promo_code_message))
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        }
    }


    private fun initTripFlowVIewModel(){
        // Disabling the button while loading means Done cannot start a second estimate or apply a
        // code until the pending request finishes.
        tripFlowViewModel.loading.observe(viewLifecycleOwner){
            var isLoading:Boolean = it
            if(isLoading){
                requireView().findViewById<Button>(R.id.codePromoCodeBtn).isEnabled = false
                requireView().findViewById<Button>(R.id.codePromoCodeBtn).text = getString(R.string.loading)
            }else{
                requireView().findViewById<Button>(R.id.codePromoCodeBtn).isEnabled = true
                requireView().findViewById<Button>(R.id.codePromoCodeBtn).text = getString(R.string.done)
            }
        }

        tripFlowViewModel.estimationForPromoCodeEvent.observe(viewLifecycleOwner, EventObserver{
            // The estimate result must carry a coupon here; the !! assumes it is present.
            couponIsValid = it.coupon!!.isValid
            if(couponIsValid) {
                sendAnalyticEvent(
                    MelrivoEvent.ADD_PROMO_CODE_SUCCESS,
                    MelrivoAuth.getInstance().userCredentials?.userID
                )

                requireView().findViewById<TextInputLayout>(R.id.codePromoCodeTil).setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_900_p))
                requireView().findViewById<TextView>(R.id.codePRomoMessage).setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_900_p))

                // percent is a fraction, so 0.15 becomes 15 and 0.125 becomes 12.5, which
                // roundToInt turns into 13.
                val discountPercentString = (it.discount.percent.times(100)).roundToInt()
                requireView().findViewById<TextView>(R.id.codePRomoMessage).text = getString(R.string.valid_promo_code_message, discountPercentString)
                requireView().findViewById<TextView>(R.id.codePRomoMessage).setTextColor(ContextCompat.getColor(requireContext(), R.color.success_400_p))
                requireView().findViewById<TextInputLayout>(R.id.codePromoCodeTil).setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.success_400_p))
                // The code is applied as soon as it validates, so the trip keeps it even if the
                // user closes the sheet with the close icon instead of Done.
                tripFlowViewModel.onClickApplyPromoCode(requireView().findViewById<TextInputEditText>(R.id.codePromoCode).text.toString())

            }else {
                sendAnalyticEvent(
                    MelrivoEvent.ADD_PROMO_CODE_FAILURE,
                    MelrivoAuth.getInstance().userCredentials?.userID
                )
                // If the user cleared the field while the request ran, the watcher has already set
                // the neutral style and hint, so the error styling is skipped.
                if (!requireView().findViewById<TextInputEditText>(R.id.codePromoCode).text.isNullOrEmpty()) {
                    requireView().findViewById<TextInputLayout>(R.id.codePromoCodeTil)
                        .setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.danger_900))
                    requireView().findViewById<TextView>(R.id.codePRomoMessage)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.danger_900))
                    requireView().findViewById<TextView>(R.id.codePRomoMessage).text = getString(R.string.invalid_promo_code_message)
                }
            }
        })
    }

    /**
     * Hooks read by BaseBottomSheetDialogFragment; this sheet supplies a peek height of 0 and
     * declines expansion.
     */
    override fun getPeekHeight(): Int {
        return 0
    }

    override fun shouldExpand(): Boolean {
        return false
    }
}
