/*
 * Shows a bottom sheet where the user enters an email and card details, turns them into a Stripe
 * payment method and passes its id to the activity-scoped EPayModeViewModel, then reacts to the
 * results the view model posts back. The Stripe client is built at once from
 * MelrivoPay.instance.merchantId, or, when that is null, getPublishableKey is requested and the
 * client is built whenever tertiaryIntentLive fires. Submit is enabled only while both the email
 * and the card form are valid. Server answers arrive on paymentResultStateLive and errors arrive
 * on secondaryIntentLive. An answer that asks for authentication starts setup-intent confirmation,
 * whose result comes back through onActivityResult and goes to the view model again.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.airbnb.paris.extensions.style
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stripe.android.ApiResultCallback
import com.stripe.android.SetupIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.R
import com.melrivo.payment.databinding.BottomSheetAddCardBinding
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.extentions.localize
import com.melrivo.payment.models.AddCardMessage
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.utils.isValidEmail
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddCardBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {

  /**
   * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
   */
  private var binding: BottomSheetAddCardBinding? = null
  internal val viewModel: EPayModeViewModel by activityViewModel()
  /**
   * Throws if read while binding is null, which is why the delayed keyboard callback reads binding
   * with ?. so that it does nothing once the view is gone.
   */
  private val requireBinding get() = binding!!

  /**
   * Every call on it uses ?., so calls made while it is still null are skipped.
   */
  var stripe: Stripe? = null

  /**
   * How long the success checkmark stays on screen before the sheet dismisses itself.
   */
  private val dismissDelayMillis = 1500L

  override fun getTheme() = R.style.BottomSheetDialogWithKeyboard

  /**
   * The sheet starts unexpanded with a zero peek height, and the keyboard listener below expands
   * it later.
   */
  override fun shouldExpand() = false
  override fun getPeekHeight() = 0

  /**
   * Uses the window token of whichever view currently has focus in the activity; if no view has
   * focus, nothing is hidden.
   */
  fun hideKeyboard() {
    val view = requireActivity().currentFocus
    if (view != null) {
      val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BottomSheetAddCardBinding.inflate(inflater, container, false)

    // Runs on each view creation, so a recreated view reports the display again.
    MelrivoPay.instance.notifyPaymentAddCardScreenDisplayed()

    // Expand the sheet and scroll to the bottom whenever the keyboard visibility changes
    KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, object : KeyboardVisibilityEventListener {
      override fun onVisibilityChanged(isOpen: Boolean) {
        // The 100 ms post runs after the current layout pass, and then the sheet expands and
        // scrolls to the bottom of its content.
        requireBinding.scrollView.postDelayed({
          behavior.state = BottomSheetBehavior.STATE_EXPANDED
          binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
        }, 100)
      }
    })
    return requireBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the destroyed view hierarchy; any requireBinding access after this throws.
    binding = null
  }

  /**
   * Both flags are locals captured by the two listeners, and each listener updates its own flag
   * and then re-evaluates with the other's latest value. For example, a valid card followed by a
   * valid email gives true and true and enables submit, and deleting one email character then
   * disables it again.
   */
  fun setupFormValidation() {
    var isEmailValid = false
    var isStripeCardDataValid = false

    // If getEmailEditText returns null, no watcher is attached and isEmailValid stays false, so
    // submit can never become enabled.
    requireBinding.directCard.getEmailEditText()?.addTextChangedListener(object : TextWatcher {

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        isEmailValid = s.toString().isValidEmail()
        updateSubmitEnabled(isEmailValid, isStripeCardDataValid)
      }

    })

    requireBinding.directCard.getCardFormView().setCardValidCallback { isValid, _ ->
      isStripeCardDataValid = isValid
      updateSubmitEnabled(isEmailValid, isStripeCardDataValid)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // merchantId is passed as the Stripe publishable key.
    if (MelrivoPay.instance.merchantId == null) viewModel.getPublishableKey()
    else stripe = Stripe(requireContext(), MelrivoPay.instance.merchantId!!, enableLogging = true)

    setupObservers()

    requireBinding.closeButton.setOnClickListener(::onCloseClicked)
    requireBinding.addCardButton.setOnClickListener(::onSubmitClicked)
    setupFormValidation()
  }

  /**
   * notifyCardInfoAdded fires on every validity callback that finds both flags true, including
   * each keystroke while the form stays valid.
   */
  private fun updateSubmitEnabled(isEmailValid: Boolean, isStripeCardDataValid: Boolean) {
    if (isEmailValid && isStripeCardDataValid) {
      updateSubmitStyle(enabled = true)
      MelrivoPay.instance.notifyCardInfoAdded()
    } else updateSubmitStyle(enabled = false)
  }

  /**
   * The typeface is set after the Paris style is applied so that it overrides whatever the style
   * sets.
   */
  fun updateSubmitStyle(enabled: Boolean) {
    if (enabled) {
      requireBinding.addCardButton.style(R.style.dark_button_style)
      requireBinding.addCardButton.typeface = Typeface.DEFAULT_BOLD
    } else {
      requireBinding.addCardButton.style(R.style.secondary_button_style)
      requireBinding.addCardButton.typeface = Typeface.DEFAULT
    }
    requireBinding.addCardButton.isEnabled = enabled
  }

  fun setupObservers() {
    // Each event replaces the Stripe client, and merchantId must be non-null by then or the !!
    // throws.
    viewModel.tertiaryIntentLive.observe(viewLifecycleOwner, EventObserver {
      stripe = Stripe(requireContext(), MelrivoPay.instance.merchantId!!, enableLogging = true)
    })
    // A false status means the card was refused. A true status branches on the remote status code,
    // and a null messageDetails or code yields null, which matches no code and falls to the else
    // branch that dismisses the sheet.
    val payLiveObserver = EventObserver<AddCardMessage> { addCardMessage ->
      if (addCardMessage.status) {
        when (addCardMessage.messageDetails?.rEMOTE_STATUS_CODE?.toInt()) {
          CodeStatus.SUCCESSFULLY.code -> {
            MelrivoPay.instance.notifyCardAdded()
            showTitle(
              title = resources.getString(R.string.added_card_titile),
              subTitle = resources.getString(R.string.card_ready_to_use),
              color = ContextCompat.getColor(requireContext(), R.color.just_black)
            )
            requireBinding.addCardProgressBar.setInvisible()
            requireBinding.closeButtonLayout.setVisible()
            isCancelable = true
            requireBinding.paymentDoneCheckmark.setVisible()
            // The card list is refreshed in the shared view model before the delayed dismiss, so
            // the host can see the new card.
            viewModel.getCards()
            // This delay is not tied to the view lifecycle; dismiss runs 1500 ms later whatever
            // happens in between.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ dismiss() }, dismissDelayMillis)
          }
          CodeStatus.REQUIRE_AUTH.code -> {
            // Reaching this branch means messageDetails was non-null, so the !! holds. If the card
            // form yields null params or stripe is null, no confirmation starts. Otherwise the
            // result returns through onActivityResult.
            requireBinding.directCard.paymentMethodCreateParams?.let { ConfirmSetupIntentParams.create(it, addCardMessage.messageDetails!!.cLIENT_SECRET_KEY) }
              ?.let { stripe?.confirmSetupIntent(this, it) }
          }
          else -> {
            requireBinding.addCardProgressBar.setInvisible()
            requireBinding.closeButtonLayout.setVisible()
            isCancelable = true
            dismiss()
          }

        }

      } else {
        // The subtitle falls back in this order: the localized response, then the localized end
        // message, then the generic check-your-details text.
        showTitle(
          title = resources.getString(R.string.card_refused),
          subTitle = addCardMessage.response?.localize()
            ?: addCardMessage.messageDetails?.eND_MESSAGES?.localize()
            ?: resources.getString(R.string.card_check_informations),
          color = ContextCompat.getColor(requireContext(), R.color.negative_500_p)
        )
        requireBinding.addCardProgressBar.setInvisible()
        requireBinding.closeButtonLayout.setVisible()
        isCancelable = true
        // The button is shown again but stays disabled until a text or card validity change calls
        // updateSubmitEnabled with both flags true.
        requireBinding.addCardButton.isEnabled = false
        requireBinding.addCardButton.setVisible()

      }
    }

    // Restores the idle form after a failure event, with close and submit visible and the sheet
    // cancelable again.
    val errorObserver = EventObserver<Unit> {
      showTitle(
        title = resources.getString(R.string.card_refused),
        subTitle = resources.getString(R.string.error_message),
        color = ContextCompat.getColor(requireContext(), R.color.negative_500_p)
      )
      requireBinding.addCardButton.setVisible()
      requireBinding.addCardProgressBar.setInvisible()
      requireBinding.closeButtonLayout.setVisible()
      isCancelable = true

    }

    // Both observers are bound to viewLifecycleOwner, so events are handled only while the view
    // exists.
    viewModel.paymentResultStateLive.observe(viewLifecycleOwner, payLiveObserver)
    viewModel.secondaryIntentLive.observe(viewLifecycleOwner, errorObserver)
  }

  /**
   * Only the subtitle is coloured, and color here is already a resolved colour value, unlike in
   * showErrorResult.
   */
  private fun showTitle(title: String, subTitle: String, color: Int) {
    requireBinding.addCardTitle.text = title
    requireBinding.addCardSubTitle.text = subTitle
    requireBinding.addCardSubTitle.setTextColor(color)
  }

  // color is a color resource id, resolved here
  private fun showErrorResult(title: String, subTitle: String, color: Int) {
    showTitle(title, subTitle, ContextCompat.getColor(requireContext(), color))
    requireBinding.addCardProgressBar.setInvisible()
    requireBinding.closeButtonLayout.setVisible()
    isCancelable = true
    requireBinding.addCardButton.setVisible()
    requireBinding.addCardProgressBar.setInvisible()
    requireBinding.closeButtonLayout.setVisible()
    isCancelable = true
  }

  private fun onCloseClicked(view: View) {
    dismiss()
  }

  /**
   * When merchantId is null, only an error title is shown. Otherwise the sheet is locked (not
   * cancelable, close hidden, progress shown) before the asynchronous createPaymentMethod call. On
   * success, the new payment method id goes to onAddCardClicked, whose answer arrives on
   * paymentResultStateLive.
   */
  private fun onSubmitClicked(view: View) {

    if (MelrivoPay.instance.merchantId != null) {
      val params = requireBinding.directCard.paymentMethodCreateParams

      hideKeyboard()

      showTitle(
        title = resources.getString(R.string.verification),
        subTitle = resources.getString(R.string.card_verification),
        color = ContextCompat.getColor(requireContext(), R.color.just_black)
      )
      requireBinding.addCardProgressBar.setVisible()
      requireBinding.addCardButton.setInvisible()
      requireBinding.closeButtonLayout.setInvisible()
      isCancelable = false
      stripe?.createPaymentMethod(
        params!!,
        callback = object : ApiResultCallback<PaymentMethod> {

          override fun onSuccess(result: PaymentMethod) {
            viewModel.onAddCardClicked(result.id)
          }

          // Unlocks the form and also forwards the exception to the view model.
          override fun onError(e: Exception) {
            showTitle(
              title = resources.getString(R.string.not_added_card_title),
              subTitle = resources.getString(R.string.error_message),
              color = ContextCompat.getColor(requireContext(), R.color.negative_500_p)
            )
            requireBinding.addCardButton.setVisible()
            requireBinding.addCardProgressBar.setInvisible()
            requireBinding.closeButtonLayout.setVisible()
            isCancelable = true
            viewModel.postPaymentError(e)
          }
        }
      )
    } else {
      showTitle(
        title = resources.getString(R.string.not_added_card_title),
        subTitle = resources.getString(R.string.error_message),
        color = ContextCompat.getColor(requireContext(), R.color.negative_500_p)
      )
    }

  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every activity result is handed to the Stripe client together with its request code for
    // matching.
    stripe?.onSetupResult(requestCode, data, object : ApiResultCallback<SetupIntentResult> {
      override fun onSuccess(result: SetupIntentResult) {
        val status = result.outcome
        // Outcome 1 sends the confirmed intent's payment method id through onAddCardClicked, the
        // same path as a direct success. Outcome 3 shows the neutral fill-in prompt in black, and
        // outcomes 2 and 4 show the refusal text in red. Any other value changes nothing on
        // screen.
        when (status) {
          1 -> {
            viewModel.onAddCardClicked(result.intent.paymentMethodId)
          }
          3 -> {
            showErrorResult(
              title = resources.getString(R.string.add_the_card),
              subTitle = resources.getString(R.string.fill_fields),
              color = R.color.just_black
            )
          }
          2 -> {
            showErrorResult(
              title = getString(R.string.not_added_card_title),
              subTitle = getString(R.string.not_added_card_subtitle),
              color = R.color.negative_500_p
            )
          }
          4 -> {
            showErrorResult(
              title = getString(R.string.not_added_card_title),
              subTitle = getString(R.string.not_added_card_subtitle),
              color = R.color.negative_500_p
            )
          }
        }
      }

      // A failed confirmation call restores the form with the neutral prompt and forwards the
      // exception.
      override fun onError(e: Exception) {
        showErrorResult(
          title = resources.getString(R.string.add_the_card),
          subTitle = resources.getString(R.string.fill_fields),
          color = R.color.just_black
        )
        viewModel.postPaymentError(e)
      }
    })
  }
}
