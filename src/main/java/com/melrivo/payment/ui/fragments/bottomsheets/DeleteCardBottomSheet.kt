/*
 * Confirms and carries out the deletion of one saved card in a bottom sheet. The label, message,
 * payment method id and provider arrive as string arguments under the companion keys. The id and
 * provider become a DeleteCardRequest, which the delete button sends to the shared
 * EPayModeViewModel. The sheet then reacts only to that view model: while loading is true it hides
 * its controls and cannot be dismissed, and a successful deleteCardEvent plays a cut-card
 * animation, rewrites both text lines and dismisses the sheet when the animation ends.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.DeleteCardRequest
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class DeleteCardBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {

    internal val paymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<EPayModeViewModel>()
    }

    private lateinit var cardToDelete: DeleteCardRequest

    /**
     * Argument keys shared with the sheet that opens this one. The constant names and their string
     * values differ, so callers must use the constants rather than literal key names.
     */
    companion object {
        const val BOTTOM_SHEET_CARD_VALUE = "bottomSheetCardValue"
        const val BOTTOM_SHEET_DELETE_MESSAGE = "bottomSheetDeleteMessage"
        const val BOTTOM_SHEET_PAYMENT_MOTHOD_ID = "bottomSheetPaymentMethodId"
        const val BOTTOM_SHEET_PAYMENT_MOTHOD_PROVIDER = "bottomSheetCardProvider"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_delete_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.deleteCardBSMessage).text =
            arguments?.getString(BOTTOM_SHEET_DELETE_MESSAGE)
        view.findViewById<TextView>(R.id.deleteCardBSCardValue).text =
            arguments?.getString(BOTTOM_SHEET_CARD_VALUE)

        // Built once per view creation and reused by every tap of the delete button. Calling
        // toString on a missing argument yields the text "null" instead of throwing, so an absent
        // id or provider still produces a request.
        cardToDelete = DeleteCardRequest(
            arguments?.getString(BOTTOM_SHEET_PAYMENT_MOTHOD_ID).toString(),
            arguments?.getString(BOTTOM_SHEET_PAYMENT_MOTHOD_PROVIDER).toString()

        )


        initPaymentViewModel()


        view.findViewById<ImageView>(R.id.deleteCardBSCloseIcon).setOnClickListener {
            dismiss()
        }


        view.findViewById<Button>(R.id.deleteCardBSBtn).setOnClickListener {
            paymentViewModel.deleteCard(cardToDelete)

        }

    }

    private fun initPaymentViewModel() {
        // Loading drives cancelability. While a request is in flight, back press and outside taps
        // cannot close the sheet, and the close row and button are hidden in favour of the
        // progress bar. When loading ends, all of these are restored.
        paymentViewModel.loading.observe(viewLifecycleOwner, {
            if (it)  {
                isCancelable = false
                requireView().findViewById<LinearLayout>(R.id.deleteCardBSCloseIconLL).setInvisible()
                requireView().findViewById<Button>(R.id.deleteCardBSBtn).setInvisible()
                requireView().findViewById<ProgressBar>(R.id.deleteCardBSProgressBar).setVisible()
            } else {
                isCancelable = true
                requireView().findViewById<LinearLayout>(R.id.deleteCardBSCloseIconLL).setVisible()
                requireView().findViewById<Button>(R.id.deleteCardBSBtn).setVisible()
                requireView().findViewById<ProgressBar>(R.id.deleteCardBSProgressBar).setGone()
            }
        })


        paymentViewModel.deleteCardEvent.observe(viewLifecycleOwner, EventObserver {
            // Only a successful result is handled. When status is false nothing changes here, and
            // any restoring of the controls is left to the loading observer.
            if (it.status) {
                // The sheet becomes cancelable again so the user can close it while the success
                // animation runs.
                this.isCancelable = true
                requireView().findViewById<LottieAnimationView>(R.id.animationViewCutCard)
                    .addAnimatorListener(object : Animator.AnimatorListener {
                        // On start, the card label moves up into the message line in semibold, and
                        // the label line is replaced with the is_deleted string in regular style.
                        override fun onAnimationStart(animation: Animator) {
                            requireView().findViewById<TextView>(R.id.deleteCardBSMessage).text =
                                requireView().findViewById<TextView>(R.id.deleteCardBSCardValue).text
                            TextViewCompat.setTextAppearance(
                                requireView().findViewById<TextView>(R.id.deleteCardBSMessage),
                                R.style.Body_Semibold
                            )

                            requireView().findViewById<TextView>(R.id.deleteCardBSCardValue).text =
                                resources.getString(R.string.is_deleted)
                            TextViewCompat.setTextAppearance(
                                requireView().findViewById<TextView>(R.id.deleteCardBSCardValue),
                                R.style.Body_Regular
                            )
                        }

                        // Dismissal waits for the animation to finish, so the sheet closes only
                        // after the cut-card animation has played through.
                        override fun onAnimationEnd(animation: Animator) {
                            dismiss()
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                requireView().findViewById<LottieAnimationView>(R.id.animationViewCutCard).apply {
                    // A repeat count of 0 plays the animation once, which lets onAnimationEnd fire
                    // and dismiss the sheet.
                    repeatCount = 0
                    requireView().findViewById<LottieAnimationView>(R.id.animationViewCutCard)
                        .playAnimation()
                }
            }
        })
    }


    override fun shouldExpand() = true

    override fun getPeekHeight() = 0


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
