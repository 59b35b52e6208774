/*
 * Runs the PIN-entry step of phone login. The user types a code and submits it with the send
 * button or the keyboard's done action. The fragment then asks PinCodeViewModel to check the code
 * and draws the view model's authState as idle, loading, success or error. Editing the PIN resets
 * that state, the resend container asks for a new code, and a timer LiveData updates the countdown
 * text. On success a check animation plays, and the listener attached to it passes the credentials
 * to AuthCallbacks.onLoginSuccess and finishes the host activity.
 */
package com.melrivo.auth.ui.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.auth.R
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.databinding.FragmentPinCodeBinding
import com.melrivo.auth.exception.ConsecutiveRequestException
import com.melrivo.auth.exception.NoInternetException
import com.melrivo.auth.model.domain.PinResponse
import com.melrivo.auth.model.network.Result
import com.melrivo.auth.util.EventObserver
import com.melrivo.auth.util.addAnimatorListener
import com.melrivo.auth.util.callAnalyticsEvent
import com.melrivo.auth.util.loadAnimation
import com.melrivo.auth.util.setAnimationListener
import com.melrivo.auth.util.showSnackbar
import com.melrivo.auth.util.timerFormatted
import com.melrivo.auth.viewModel.PinCodeViewModel
import com.melrivo.storage.auth.callbacks.AuthCallbacks
import com.melrivo.uicommon.extentions.setGone as gone
import com.melrivo.uicommon.extentions.setInvisible as hide
import com.melrivo.uicommon.extentions.setVisible as visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class PinCodeFragment : Fragment(), MelrivoAuth.CustomKoinComponent {

    private val args: PinCodeFragmentArgs by navArgs()

    /**
     * The view model is created with the phone number from the navigation arguments, so those
     * arguments must be present the first time it is read in onCreateView.
     */
    private val pinCodeViewModel by viewModel<PinCodeViewModel> { parametersOf(args.phone) }

    lateinit var binding: FragmentPinCodeBinding

    private lateinit var navController: NavController

    private val imm: InputMethodManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPinCodeBinding.inflate(inflater)
        // Lets LiveData bound in the layout update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = pinCodeViewModel

        // Cached for the back button. findNavController requires this fragment to be hosted inside
        // a NavHost, otherwise it throws.
        navController = findNavController()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_SCREEN)

        // The Boolean given to the listener sets whether send is enabled. resetAuthState runs on
        // every edit, so an error or success state from the previous code does not linger while
        // the user types.
        binding.pin.setOnTextChangedListener {
            binding.buttonSend.isEnabled = it
            pinCodeViewModel.resetAuthState()
        }

        // The done action and the send button run the same steps: log the verify event, then check
        // the current PIN text.
        binding.pin.setOnDoneListener {
            callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_VERIFY)
            pinCodeViewModel.checkPin(binding.pin.text.toString())
        }
        binding.buttonSend.setOnClickListener {
            callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_VERIFY)
            pinCodeViewModel.checkPin(binding.pin.text.toString())
        }
        binding.buttonBack.setOnClickListener {
            navController.navigateUp()
        }
        // The string passed to requestPin is the message the view model can surface once a new
        // code has been sent.
        binding.containerResendCode.setOnClickListener {
            callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_RESEND)
            pinCodeViewModel.requestPin(getString(R.string.code_sent))
        }

        pinCodeViewModel.authState.observe(viewLifecycleOwner) {
            updateUI(it)
        }

        // Snackbar messages arrive wrapped in events and are shown over layoutContainer.
        pinCodeViewModel.snackBarEvent.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(it, binding.layoutContainer)
        })

        pinCodeViewModel.resendCodeTimerTick.observe(viewLifecycleOwner) {
            // Each tick value is formatted by timerFormatted and inserted into the `in` string
            // resource to form the countdown text.
            binding.textTimer.text = getString(com.melrivo.auth.R.string.`in`, timerFormatted(it))
        }
    }

    /**
     * A null state, or any Result type not listed, leaves the screen as it is.
     */
    private fun updateUI(state: Result<PinResponse>?) {
        when (state) {
            is Result.Idle -> showIdle()
            is Result.Loading -> showLoading()
            is Result.Success -> handleSuccess(state.data)
            is Result.Error -> showError(state.exception)
            else -> {}
        }
    }


    /**
     * The send button is hidden and the PIN turns the success colour. The login callback and
     * finishing the activity are not run here directly but from the second lambda handed to the
     * success animation's listener.
     */
    private fun handleSuccess(data: PinResponse) {
        callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_VERIFICATION_SUCCESS)
        val successColor = ContextCompat.getColor(requireContext(), R.color.positive_400)

        binding.let {
            it.progressIndicator.gone()
            it.buttonSend.hide()
            it.textError.gone()
            it.pin.isEnabled = true
            it.pin.setLineColor(successColor)
            it.pin.setTextColor(successColor)
            it.imageSuccess.visibility = View.VISIBLE
            it.imageSuccess.playAnimation()
            it.imageSuccess.addAnimatorListener(
                { },
                {
                    AuthCallbacks.onLoginSuccess.invoke(pinCodeViewModel.toUserCredentials(data))
                    requireActivity().finish()
                },
                { },
                { },
            )
        }
    }

    private fun showLoading() {
        binding.let {
            it.progressIndicator.visible()
            it.buttonSend.hide()
            it.textError.gone()
            it.imageSuccess.gone()
            it.pin.isEnabled = false
        }
    }

    /**
     * Connectivity errors and repeated-request errors go to a snackbar and return the PIN to idle
     * so the user can retry. Every other error shows its message inline and colours the PIN as an
     * error. The `!!` requires both snackbar exception types to carry a non-null message.
     */
    private fun showError(exception: Exception) {
        callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_VERIFICATION_FAILURE)

        val errorColor = getColor(R.color.negative_500_p)
        when (exception) {
            is NoInternetException,
            is ConsecutiveRequestException,
            -> {
                showSnackbar(exception.message!!, binding.layoutContainer)
                showIdle() // back to the idle pin state
            }

            else -> {
                binding.let {
                    it.textError.visible()
                    it.textError.text = exception.message
                    it.progressIndicator.gone()
                    it.buttonSend.hide()
                    it.imageSuccess.gone()
                    it.pin.isEnabled = true
                    it.pin.setLineColor(errorColor)
                    it.pin.setTextColor(errorColor)
                }
            }
        }
    }

    /**
     * The PIN line uses a selector colour state list, so its colour can change with the view's
     * state. The text uses a single themed colour.
     */
    private fun showIdle() {
        val idleColor = ResourcesCompat.getColorStateList(
            resources,
            R.color.pin_color_idle_selector,
            requireContext().theme,
        )
        val idleTextColor = getColor(R.color.greyscale_600)
        binding.let {
            it.buttonSend.visible()
            it.textError.gone()
            it.progressIndicator.gone()
            it.imageSuccess.gone()
            it.pin.setLineColor(idleColor)
            it.pin.setTextColor(idleTextColor)
            it.pin.isEnabled = true
        }
    }

    /**
     * nextAnim is ignored: entering always slides in from the right and leaving always slides out
     * to the right. The keyboard is requested only when the enter animation ends, after the PIN
     * view is on screen.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animation = if (enter) R.anim.slide_in_right else R.anim.slide_out_right
        return requireContext().loadAnimation(animation).apply {
            this.setAnimationListener(
                onStart = { },
                onEnd = {
                    if (enter) {
                        showKeyboard()
                    }
                },
                onRepeat = { },
            )
        }
    }

    internal fun showKeyboard() {
        // SHOW_IMPLICIT asks the input method to show the keyboard for the PIN field without
        // forcing it.
        imm.showSoftInput(binding.pin, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Resolves a colour resource against the current theme. requireContext throws if the fragment
     * is no longer attached.
     */
    private fun getColor(rId: Int): Int = ResourcesCompat.getColor(
        resources,
        rId,
        requireContext().theme,
    )
}
