/*
 * Runs the phone number step of the login flow. A validity listener on the input enables the send
 * button, and the button or the keyboard's Done action calls requestPin on the view model. The
 * view model's authState drives the idle, loading, success and error views. On success the country
 * is stored, and once the check animation ends the fragment either finishes the activity with
 * stored credentials or opens the pin code screen. Two navigation flags are set before leaving for
 * another screen, then read and cleared by onResume and onCreateAnimation to skip the keyboard and
 * slide animation.
 */
package com.melrivo.auth.ui.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.murgupluoglu.flagkit.FlagKit
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.auth.R
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.databinding.FragmentPhoneNumberBinding
import com.melrivo.auth.model.Country
import com.melrivo.auth.model.domain.PhoneResponse
import com.melrivo.auth.model.network.Result
import com.melrivo.auth.util.addAnimatorListener
import com.melrivo.auth.util.callAnalyticsEvent
import com.melrivo.auth.util.disable
import com.melrivo.auth.util.enable
import com.melrivo.auth.util.keyboardIsVisible
import com.melrivo.auth.common.util.loadAnimation
import com.melrivo.auth.util.setAnimationListener
import com.melrivo.auth.util.setBackgroundIdle
import com.melrivo.auth.util.setBackgroundSuccess
import com.melrivo.auth.util.showSnackbar
import com.melrivo.auth.viewModel.PhoneNumberViewModel
import com.melrivo.storage.auth.callbacks.AuthCallbacks
import com.melrivo.storage.auth.model.UserCredentialsData
import com.melrivo.uicommon.extentions.setGone as gone
import com.melrivo.uicommon.extentions.setInvisible as hide
import com.melrivo.uicommon.extentions.setVisible as visible
import java.util.HashMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

internal class PhoneNumberFragment : Fragment(), MelrivoAuth.CustomKoinComponent {
    /**
     * Flipped on by hideKeyBoard before going to country selection; it suppresses the keyboard in
     * the next onResume, which flips it back, and disables the slide animation while it is set.
     */
    private var navigateToCountryFragment = false
    /**
     * Flipped on in navigateToPinCodeFragment; it only stops the next onResume from showing the
     * keyboard, and that onResume flips it back off.
     */
    private var navigateToPinFragment = false
    /**
     * The NavController is resolved through Koin with this fragment passed as the injection
     * parameter.
     */
    private val navController: NavController by inject { parametersOf(this) }
    private val phoneNumberViewModel: PhoneNumberViewModel by viewModel()
    /**
     * Resolving this may throw, so setUpCurrentCountryData reads it inside a try and falls back to
     * null.
     */
    private val currentCountryIfExist: Country by inject()
    private val drawableIcon: Int by inject()
    private val termsOfUseUrl: String by inject(named("termsOfUseUrl"))
    /**
     * The callback stays enabled, so a back press while the keyboard is visible is consumed here
     * and does nothing. Without the keyboard it closes the activity and reports a cancelled login.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!binding.layoutContainer.keyboardIsVisible) {
                requireActivity().finish()
                AuthCallbacks.onLoginCancel.invoke()
            }
        }
    }
    private lateinit var binding: FragmentPhoneNumberBinding
    /**
     * Keyed by country code; storeCountry looks up the input's current code, and a missing key
     * passes null to the view model.
     */
    private val countriesHashMap: HashMap<String, Country> by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before the setUp calls below, since every one of them reads
        // it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_phone_number,
            container,
            false
        )
        setUpSelectCountryClickListener()
        setUpCountryChangeListener()
        setUpSendButtonClickListener()
        setUpValidNumberListener()
        setUpCurrentCountryData()
        setUpAuthStateChangeListener()
        setTermsOfUseClickListener()
        setUpBackButtonListener()
        setUpEditorActionListener()
        return binding.root
    }

    private fun setUpLogo() {
        binding.imageLogo.setImageResource(drawableIcon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callAnalyticsEvent(event = MelrivoEvent.PHONE_NUMBER_SCREEN)
        setUpTermsOfUseText()
        setUpLogo()
        // The callback is added without a lifecycle owner, so onDestroyView has to disable and
        // remove it by hand; it is re-added on every view creation.
        setUpBackButtonHandler()
    }

    private fun setUpEditorActionListener() {
        // Keyboard Done sends only when the send button is enabled and shown, i.e. when the number
        // is valid and no request is loading or done. This matches the button's own click.
        binding.phoneNumberInput.setOnEditorActionListener {
            if (it == EditorInfo.IME_ACTION_DONE && binding.buttonSend.isEnabled &&
                binding.buttonSend.visibility == View.VISIBLE
            ) {
                callAnalyticsEvent(event = MelrivoEvent.SEND_PHONE_NUMBER_BUTTON_PRESSED)
                val phoneNumber = binding.phoneNumberInput.phoneNumber
                phoneNumberViewModel.requestPin(phoneNumber)
            }
        }
    }

    private fun setUpBackButtonHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        onBackPressedCallback.isEnabled = true
    }

    private fun setUpBackButtonListener() {
        binding.backButtonContainer.setOnClickListener {
            // Same exit as a back press without the keyboard: finish first, then notify the cancel
            // callback.
            requireActivity().finish()
            AuthCallbacks.onLoginCancel.invoke()
        }
    }

    private fun setUpTermsOfUseText() {
        // Only the container is hidden for a missing URL; the text below is still built and set.
        if (termsOfUseUrl.isNullOrEmpty()) binding.textConditionOfUseContainer.gone()
        val textPartOne = getString(R.string.accept_condition_of_use_one)
        val textPartTwo = getString(R.string.melrivo_go)

        // Replace every occurrence of textPartTwo with the bolded version
        val combinedText =
            textPartOne.replace(
                textPartTwo,
                "<font color=${
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.just_black
                    )
                }><b>${getString(R.string.melrivo_go)}</b></font>"
            )
        // Flag 0 is the legacy HTML mode, so the font colour and bold tags from the replacement
        // are applied.
        binding.textConditionOfUseOne.text = HtmlCompat.fromHtml(combinedText, 0)
    }

    private fun setTermsOfUseClickListener() {
        binding.textConditionOfUseContainer.setOnClickListener {
            openTermsOfUseUrl()
        }
    }

    private fun setUpAuthStateChangeListener() {
        // Each Result state maps to one UI mode; Success carries the PhoneResponse and Error
        // carries the exception.
        phoneNumberViewModel.authState.observe(viewLifecycleOwner) { state ->

            when (state) {
                is Result.Error -> handleError(exception = state.exception)
                is Result.Success -> handleSuccess(phone = state.data)
                is Result.Idle -> showIdle()
                is Result.Loading -> showLoading()
            }
        }
    }

    private fun handleError(exception: Exception) {
        showIdle()
        // The message is converted with toString, so an exception without a message shows the text
        // "null".
        showSnackbar(exception.message.toString(), binding.layoutContainer)
        // after error, return to idle mode
        phoneNumberViewModel.returnToIdle()
    }

    private fun handleSuccess(phone: PhoneResponse) {
        callAnalyticsEvent(event = MelrivoEvent.PHONE_NUMBER_SUCCESS)
        storeCountry()
        // Only a trusted device with a non-empty token skips the pin step: credentials are stored
        // now and handed to onLoginSuccess when the animation ends. Otherwise the pin screen opens
        // instead.
        if (phone.trustedDevice && phone.token.isNotEmpty()) {
            val userCredentials = phoneNumberViewModel.toUserCredentials(phone)
            phoneNumberViewModel.storeUserToken(userCredentials)
            showSuccess(userCredentials)
        } else showSuccess()
    }

    private fun storeCountry() {
        val countryCode = binding.phoneNumberInput.countryCode
        phoneNumberViewModel.storeCountry(countriesHashMap[countryCode])
    }

    private fun showSuccess(userCredentialsData: UserCredentialsData? = null) {
        // Views are made invisible rather than gone, so the layout keeps its size while the check
        // animation plays.
        binding.buttonSend.hide()
        binding.progressBar.hide()
        binding.checkImage.visible()
        binding.checkImage.playAnimation()
        // start, end, cancel and repeat callbacks; only the end one acts
        binding.checkImage.addAnimatorListener(
            {},
            {
                // hideKeyBoard also flips the country navigation flag, so no slide-out animation
                // is loaded as the activity finishes.
                if (userCredentialsData != null) {
                    hideKeyBoard()
                    requireActivity().finish()
                    AuthCallbacks.onLoginSuccess.invoke(userCredentialsData)
                } else
                    navigateToPinCodeFragment()
            },
            {},
            {}
        )
        // The success background is applied at once, not after the animation.
        binding.phoneNumberInput.setBackgroundSuccess(requireContext())
    }

    private fun showLoading() {
        binding.buttonSend.hide()
        binding.progressBar.visible()
        binding.checkImage.hide()
        // The flag is locked while a request runs so the country cannot change mid-request;
        // showIdle unlocks it.
        binding.phoneNumberInput.isCountryFlagClickable = false
    }

    private fun showIdle() {
        binding.buttonSend.visible()
        binding.progressBar.hide()
        binding.checkImage.hide()
        binding.phoneNumberInput.setBackgroundIdle(requireContext())
        binding.phoneNumberInput.isCountryFlagClickable = true
    }

    override fun onResume() {
        super.onResume()
        showKeyBoard()
    }

    private fun showKeyBoard() {
        // Example: on return from the country screen navigateToCountryFragment is true, so no
        // keyboard is shown and the flag is flipped back to false, and the next resume shows it
        // again.
        if (!navigateToCountryFragment && !navigateToPinFragment)
            binding.phoneNumberInput.showKeyboard()

        if (navigateToCountryFragment)
            toggleNavigateToCountryFragment()

        if (navigateToPinFragment)
            toggleNavigateToPinFragment()
    }

    /**
     * Because this flips navigateToCountryFragment, every caller that hides the keyboard also
     * suppresses the next animation and keyboard show; a second call before a resume flips it
     * back.
     */
    internal fun hideKeyBoard() {
        toggleNavigateToCountryFragment()
        binding.phoneNumberInput.hideKeyboard()
    }


    private fun toggleNavigateToCountryFragment() {
        navigateToCountryFragment = !navigateToCountryFragment
    }

    private fun toggleNavigateToPinFragment() {
        navigateToPinFragment = !navigateToPinFragment
    }

    private fun setUpCurrentCountryData() {
        // If the injected country cannot be resolved, the input keeps its own default dial code,
        // flag and code.
        val currentCountry = try {
            currentCountryIfExist
        } catch (e: Exception) {
            null
        }

        currentCountry?.let {
            binding.phoneNumberInput.dialCode = it.dialCode
            // FlagKit maps the country code to the flag's drawable resource id.
            binding.phoneNumberInput.countryFlag = FlagKit.getResId(requireContext(), it.code)
            binding.phoneNumberInput.countryCode = it.code
        }
    }

    private fun setUpSelectCountryClickListener() {
        binding.phoneNumberInput.setSelectCountryClickListener {
            hideKeyBoard()
            // The argument passed to the country screen is the flag's drawable resource id, not
            // the country code.
            val country = binding.phoneNumberInput.countryFlag
            val directions =
                PhoneNumberFragmentDirections.actionPhoneNumberFragmentToCountryFragment(country)
            navController.navigate(directions)
        }
    }

    private fun setUpCountryChangeListener() {
        // Observes a Country stored under the key "country" in this back stack entry's saved
        // state. If no back stack entry exists, nothing is observed and country changes are not
        // applied.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Country>("country")
            ?.observe(viewLifecycleOwner) {
                binding.phoneNumberInput.apply {
                    dialCode = it.dialCode
                    countryCode = it.code
                    countryFlag = FlagKit.getResId(requireContext(), it.code)
                    // A new dial code can change whether the typed digits are valid, so the send
                    // button is re-evaluated before the number is reformatted.
                    toggleSendButton(validateNumberOnCountryChange())
                    formatNumberOnCountryChange()
                }
            }
    }

    private fun setUpSendButtonClickListener() {
        binding.buttonSend.setOnClickListener {
            callAnalyticsEvent(event = MelrivoEvent.SEND_PHONE_NUMBER_BUTTON_PRESSED)
            val phoneNumber = binding.phoneNumberInput.phoneNumber
            phoneNumberViewModel.requestPin(phoneNumber)
        }
    }

    /**
     * The flag is flipped even when navigation is skipped. The destination check means a call made
     * after this screen is no longer current does not navigate again.
     */
    internal fun navigateToPinCodeFragment() {
        toggleNavigateToPinFragment()
        // The number comes from the view model, not from the input field.
        val phoneNumber = phoneNumberViewModel.phoneNumber
        val directions =
            PhoneNumberFragmentDirections.actionPhoneNumberFragmentToPinCodeFragment(phoneNumber)
        if (navController.currentDestination?.id == R.id.phoneNumberFragment) {
            navController.navigate(directions)
        }
    }

    private fun setUpValidNumberListener() {
        binding.phoneNumberInput.isValidNumberListener {
            toggleSendButton(it)
        }
    }

    private fun toggleSendButton(isValidNumber: Boolean) {
        if (isValidNumber) binding.buttonSend.enable()
        else binding.buttonSend.disable()
    }

    private fun openTermsOfUseUrl() {
        // The URL is opened with ACTION_VIEW; if no app can handle it, an error snackbar is shown
        // instead of crashing.
        val url = Uri.parse(termsOfUseUrl)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = url
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showSnackbar(getString(R.string.terms_of_use_error), binding.layoutContainer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disabling and removing the callback stops it from acting on the activity after this view
        // is gone.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Entering slides in from the left and leaving slides out to the left; a null return
        // leaves the transition to the default.
        val animationResource = if (enter) R.anim.slide_in_left else R.anim.slide_out_left
        var animation: Animation? = null
        // no animation while navigating to the country selection
        if (!navigateToCountryFragment) animation = loadAnimation(requireContext(), animationResource)
        // The end handler shows the keyboard after entering, and returns the view model to idle
        // after leaving.
        animation?.setAnimationListener(
            onStart = { /* Animation started */ },
            onEnd = {
                if (enter) binding.phoneNumberInput.showKeyboard()
                else phoneNumberViewModel.returnToIdle()
            },
            onRepeat = { /* Animation repeated */ }
        )

        return animation
    }

}
