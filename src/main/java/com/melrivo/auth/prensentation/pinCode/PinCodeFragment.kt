/*
 * Runs the screen where the user types the six-digit code sent to the phone number from the
 * navigation arguments. Typed codes and resend taps go to PinCodeViewModel, and the screen is
 * redrawn from the Result it publishes, which is idle, loading, success or a typed failure. On
 * success the fragment reports the login through AuthCallbacks and closes the hosting activity.
 * The binding exists only between onCreateView and onDestroyView, so each handler that reads it
 * must run inside that window, and the observers are tied to the view lifecycle for that reason.
 */
package com.melrivo.auth.prensentation.pinCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melrivo.auth.R
import com.melrivo.auth.common.util.AuthAnalyticsEventId
import com.melrivo.auth.common.util.EventObserver
import com.melrivo.auth.common.util.formatTime
import com.melrivo.auth.common.util.logEvent
import com.melrivo.auth.common.util.loadAnimation2
import com.melrivo.auth.common.util.setAnimationCallbacks
import com.melrivo.auth.common.util.showSnackbar
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.data.network.model.exception.ConsecutiveRequestException
import com.melrivo.auth.data.network.model.exception.InvalidPinException
import com.melrivo.auth.data.network.model.exception.MaxPinCheckException
import com.melrivo.auth.data.network.model.exception.NoInternetException
import com.melrivo.auth.data.network.model.exception.PinTimerRanOutException
import com.melrivo.auth.databinding.PinCodeFragmentBinding
import com.melrivo.auth.MelrivoModule.KoinAccess
import com.melrivo.auth.domain.model.PinResponse
import com.melrivo.uicommon.R as UiCommonR
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class PinCodeFragment : Fragment(), KoinAccess {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: PinCodeFragmentBinding? = null
    private val binding get() = _binding!!

    private val navArgs by navArgs<PinCodeFragmentArgs>()
    /**
     * Created lazily on first access, with the phone number from the navigation arguments passed
     * in as a Koin parameter.
     */
    private val viewModel by viewModel<PinCodeViewModel> {
        parametersOf(navArgs.phoneNumber)
    }
    private val inputMethodManager: InputMethodManager by inject()
    private lateinit var navController: NavController

    /**
     * Enabled from the start, so system back always navigates to the phone number screen instead
     * of popping the back stack; it is registered against the view lifecycle in onViewCreated.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * Resolves the color against the current theme, so it needs an attached context.
     */
    private fun getThemeColor(@ColorRes rId: Int) = ResourcesCompat.getColor(resources, rId, requireContext().theme)

    /**
     * Uses the navController cached in onCreateView, so it can only run after the view is created.
     */
    private fun navigateBack() {
        val action = PinCodeFragmentDirections.actionToPhoneNumberFragment()
        navController.navigate(action)
    }

    /**
     * Resets the input to neutral colors, passes profileCompleted, isNewUser and the activity
     * intent's data URI (null when the intent or its data is absent) to AuthCallbacks, then
     * finishes the activity, which ends this flow.
     */
    private fun onVerificationSuccess(pinResponse: PinResponse) {
        logEvent(AuthAnalyticsEventId.VALIDATION_CODE_VERIFICATION_SUCCESS)
        val color = ContextCompat.getColor(requireContext(), UiCommonR.color.primary_900)
        binding.textVerifying.setGone()
        binding.progressIndicator.setGone()
        binding.buttonSend.setInvisible()
        binding.textError.setGone()
        binding.pin.apply {
            isEnabled = true
            setLineColor(color)
            setTextColor(color)
        }
        AuthCallbacks.notifyLoginSuccess(
            requireContext(),
            pinResponse.profileCompleted,
            pinResponse.isNewUser,
            requireActivity().intent?.data,
        )
        requireActivity().finish()
    }

    /**
     * A code counts as complete only at exactly six characters; for example "12345" gives false,
     * which keeps the send button disabled in the idle state.
     */
    private fun isPinComplete() = binding.pin.text.toString().length == 6

    /**
     * Each branch logs the failure first and then chooses a screen state from the exception's
     * type. Branches that end in showIdleState keep the input usable, while the other branches set
     * the error views directly.
     */
    private fun showError(exception: java.lang.Exception) {
        logEvent(AuthAnalyticsEventId.VALIDATION_CODE_VERIFICATION_FAILURE)
        val errorColor = getThemeColor(UiCommonR.color.negative_700)
        when (exception) {
            is NoInternetException -> {
                // The snackbar shows the exception's message, and the idle state lets the user try
                // again.
                val message = exception.message
                showSnackbar(message, binding.layoutContainer)
                showIdleState()
            }
            is ConsecutiveRequestException -> {
                // Returns to idle with no error text from this branch.
                showIdleState()
            }
            is MaxPinCheckException -> {
                // Hides the whole entry area, including the PIN, resend and progress views, and
                // shows only the max-attempts container. The timer is cancelled so the countdown
                // stops updating a hidden view.
                binding.tvUsersPhoneNumber.setGone()
                binding.textVerifyYourNumber.setGone()
                binding.textCodeSent.setGone()
                binding.containerResendCode.setGone()
                binding.containerPin.setGone()
                binding.progressIndicator.setGone()
                binding.buttonSend.setInvisible()
                binding.imageSuccess.setGone()
                binding.containerMaxPinError.setVisible()
                viewModel.cancelTimer()
            }
            is PinTimerRanOutException -> {
                // The PIN is disabled and recolored, leaving resend as the only way forward.
                binding.textError.setVisible()
                binding.textVerifying.setGone()
                binding.textResend.setVisible()
                binding.textTimer.setGone()
                binding.textError.text = getString(R.string.pin_timer_ran_out_error)
                binding.progressIndicator.setGone()
                binding.buttonSend.setInvisible()
                binding.imageSuccess.setGone()
                binding.pin.isEnabled = false
                binding.pin.setLineColor(errorColor)
                binding.pin.setTextColor(errorColor)
            }
            is InvalidPinException -> {
                // The PIN stays enabled so the user can correct it, and resend is offered as well.
                binding.textError.setVisible()
                binding.textVerifying.setGone()
                binding.textError.text = getString(R.string.invalid_pin_error)
                binding.progressIndicator.setGone()
                binding.buttonSend.setInvisible()
                binding.textResend.setVisible()
                binding.imageSuccess.setGone()
                binding.textTimer.setGone()
                binding.pin.apply {
                    isEnabled = true
                    setLineColor(errorColor)
                    setTextColor(errorColor)
                }
            }
            else -> {
                // Shows the exception's own message. Unlike the branches above, this one leaves
                // the resend and timer views as they were.
                binding.textError.setVisible()
                binding.textVerifying.setGone()
                binding.textError.text = exception.message
                binding.progressIndicator.setGone()
                binding.buttonSend.setInvisible()
                binding.imageSuccess.setGone()
                binding.pin.apply {
                    isEnabled = true
                    setLineColor(errorColor)
                    setTextColor(errorColor)
                }
            }
        }
    }

    /**
     * Restores the default colors and the timer. The send button is visible but enabled only when
     * six characters are entered.
     */
    private fun showIdleState() {
        val pinStateColor = ResourcesCompat
            .getColorStateList(resources, R.color.pin_color_idle_selector, requireContext().theme)
        val primary900 = getThemeColor(UiCommonR.color.primary_900)
        binding.textTimer.setVisible()
        binding.buttonSend.setVisible()
        binding.buttonSend.isEnabled = isPinComplete()
        binding.textError.setGone()
        binding.textVerifying.setGone()
        binding.textResend.setGone()
        binding.progressIndicator.setGone()
        binding.imageSuccess.setGone()
        binding.pin.setLineColor(pinStateColor)
        binding.pin.setTextColor(primary900)
        binding.pin.isEnabled = true
    }

    private fun showKeyboard(view: View) {
        inputMethodManager.showSoftInput(view, 1)
    }

    /**
     * Disables the PIN so the code cannot change while it is being checked.
     */
    private fun showLoading() {
        binding.progressIndicator.setVisible()
        binding.textVerifying.setVisible()
        binding.buttonSend.setInvisible()
        binding.textError.setGone()
        binding.textTimer.setGone()
        binding.imageSuccess.setGone()
        binding.pin.isEnabled = false
    }

    /**
     * Called for every value the status LiveData publishes, so each state must set every view it
     * depends on.
     */
    private fun updateUI(result: Result<PinResponse>) {
        when (result) {
            is Result.Idle -> {
                showIdleState()
            }
            is Result.Loading -> {
                showLoading()
            }
            is Result.Success -> {
                onVerificationSuccess(result.data)
            }
            is Result.Error -> {
                showError(result.exception)
            }
        }
    }

    /**
     * Slides in from the right when entering and out to the right when leaving, ignoring nextAnim.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animation = requireContext()
            .loadAnimation2(if (enter) R.anim.slide_in_right else R.anim.slide_out_right)
        // Once the enter animation ends, bring up the keyboard for the PIN input
        animation.setAnimationCallbacks(
            {},
            {
                // Only on enter, because the end callback reads binding, and on exit the view may
                // already be torn down.
                if (enter) {
                    showKeyboard(binding.pin)
                }
            },
            {},
        )
        return animation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PinCodeFragmentBinding.inflate(inflater)
        with(binding) {
            // Lets the data-bound layout observe the view model's LiveData for the life of this
            // view.
            lifecycleOwner = viewLifecycleOwner
            pinCodeViewModel = viewModel
        }
        // Cached here for navigateBack, which both back paths use.
        navController = findNavController()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent(AuthAnalyticsEventId.VALIDATION_CODE_SCREEN)
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.tvUsersPhoneNumber.text = navArgs.phoneNumber
        binding.pin.apply {
            // The listener gets a flag that drives the send button. Resetting the status on every
            // edit clears any error or result that was shown for the previous code.
            setOnTextChangedListener {
                binding.buttonSend.isEnabled = it
                viewModel.resetStatus()
            }
            // The keyboard's done action submits the code the same way the send button does.
            setOnDoneListener {
                logEvent(AuthAnalyticsEventId.VALIDATION_CODE_VERIFY)
                viewModel.checkPin(binding.pin.text.toString())
            }
        }
        binding.buttonSend.setOnClickListener {
            logEvent(AuthAnalyticsEventId.VALIDATION_CODE_VERIFY)
            viewModel.checkPin(binding.pin.text.toString())
        }
        binding.backButton.setOnClickListener {
            navigateBack()
        }
        // Asks for a new code with the "code sent" text, then returns to idle, clears the input
        // and refocuses it with the keyboard so the new code can be typed at once.
        binding.textResend.setOnClickListener {
            logEvent(AuthAnalyticsEventId.VALIDATION_CODE_RESEND)
            val codeSent = getString(R.string.code_sent)
            viewModel.requestPin(codeSent)
            showIdleState()
            binding.pin.apply {
                setText(null)
                requestFocus()
                showKeyboard(this)
            }
        }

        // Drives every screen state through updateUI.
        viewModel.getPinStatus().observe(viewLifecycleOwner) {
            updateUI(it)
        }
        // EventObserver wraps one-off messages, so each is shown as a snackbar rather than
        // replayed like the status.
        viewModel.getMessage().observe(viewLifecycleOwner, EventObserver {
            showSnackbar(it, binding.layoutContainer)
        })
        viewModel.getTimeLeft().observe(viewLifecycleOwner) {
            // Fills the countdown label from the remaining time, formatted by formatTime.
            binding.textTimer.text = getString(R.string.code_expires_in, formatTime(it))
        }
    }
}
