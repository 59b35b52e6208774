/*
 * Runs a phone-number entry screen in an auth flow. It picks a starting country from the launching
 * intent, an injected default or a fallback, and lets the user change it on a country screen whose
 * choice comes back through this destination's saved state. It asks the view model for a PIN. The
 * view model's pin result LiveData switches the UI between the send button, a progress bar, an
 * error snackbar and a success check mark. On success the screen either opens the PIN-code screen
 * or reports login success and finishes the activity. The loading and resultPending flags are
 * flipped by toggles and read on resume and in onCreateAnimation to decide whether to show the
 * keyboard and whether to animate.
 */
package com.melrivo.auth.prensentation.phoneNumber

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.murgupluoglu.flagkit.FlagKit
import com.melrivo.auth.R
import com.melrivo.auth.MelrivoModule.KoinAccess
import com.melrivo.auth.common.ui.NonCopyableClickableSpan
import com.melrivo.auth.common.util.AuthAnalyticsEventId
import com.melrivo.auth.common.util.disable
import com.melrivo.auth.common.util.enable
import com.melrivo.auth.common.util.keyboardIsVisible as isKeyboardVisible
import com.melrivo.auth.common.util.loadAnimation
import com.melrivo.auth.common.util.logEvent
import com.melrivo.auth.common.util.navigateIfActionExists
import com.melrivo.auth.common.util.setSpanSafely as safeSpan
import com.melrivo.auth.common.util.setAnimationCallbacks
import com.melrivo.auth.common.util.setInputBackground
import com.melrivo.auth.common.util.setInputBackgroundSuccess
import com.melrivo.auth.common.util.showSnackbar
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.databinding.PhoneNumberFragmentBinding
import com.melrivo.auth.domain.model.PhoneResponse
import com.melrivo.auth.data.network.model.Result
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import java.util.HashMap

internal class PhoneNumberFragment : Fragment(), KoinAccess {

    /**
     * Flipped rather than set, by toggleLoading. While true, onCreateAnimation returns no
     * animation and refreshState skips the keyboard and flips it back to false.
     */
    private var loading = false
    /**
     * Set by togglePending just before moving to the PIN screen. On the next resume, refreshState
     * skips the keyboard and flips it back to false.
     */
    private var resultPending = false
    /**
     * Mirrors the last validity reported by the input or re-checked after a country change.
     */
    private var buttonEnabled = false
    /**
     * The NavController is resolved with this fragment passed as the injection parameter.
     */
    private val navController: NavController by inject { parametersOf(this) }
    private val viewModel: PhoneNumberViewModel by viewModel()
    private val selectedCountry: Country? by inject()
    /**
     * Named injections. An empty value makes openTermsOfUse and openPrivacyPolicy fall back to the
     * companion constants.
     */
    private val termsOfUseUrl: String by inject(named("termsOfUseUrl"))
    private val privacyPolicyUrl: String by inject(named("privacyPolicy"))

    private var _binding: PhoneNumberFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Enabled in onViewCreated, then disabled and removed in onDestroyView so it cannot run
     * against a null binding.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Ignore the back press while the keyboard is visible
            if (binding.layoutContainer.isKeyboardVisible()) return
            // Otherwise close the activity
            requireActivity().finish()
            // Cancellation is reported after finish(), with the launching intent's data URI, which
            // may be null.
            AuthCallbacks.notifyLoginCancel(requireContext(), requireActivity().intent?.data)
        }
    }

    private val countryMap: HashMap<String, Country> by inject()

    private fun registerBackPressCallback() {
        // Added without a lifecycle owner, so only the removal in onDestroyView detaches it.
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
        backPressCallback.isEnabled = true
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        // nextAnim is ignored. Entering always slides in from the left and leaving always slides
        // out to the left.
        val animId = if (enter) R.anim.slide_in_left else R.anim.slide_out_left
        // When loading is true no animation is built, so neither end-of-animation action below
        // runs.
        val anim = if (!loading) loadAnimation(requireContext(), animId) else null
        // When the enter slide ends the keyboard opens. When the exit slide ends the view model's
        // pin result is reset.
        anim?.setAnimationCallbacks(onStart = {}, onEnd = {
            if (enter) binding.phoneNumberInput.showKeyboard() else viewModel.resetPinResult()
        }, onRepeat = {})
        return anim
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the setup calls below, since each of them reads it.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_number, container, false)

        pickCountry()
        receiveCountry()
        sendPin()
        setupValidationCallbacks()
        setupCountryList()
        observeSendState()
        setupLegalLinks()
        setupBackButton()
        setupPhoneNumberInputEditorActionListener()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent(AuthAnalyticsEventId.PHONE_NUMBER_SCREEN)
        // Registered here rather than in onCreate, so each new view gets a fresh registration that
        // matches the removal in onDestroyView.
        registerBackPressCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressCallback.isEnabled = false
        backPressCallback.remove()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }

    private fun refreshState() {
        // Example: after stopLoading and a trip to the country screen, loading is true, so the
        // keyboard stays closed and the next line flips loading back to false.
        if (!loading && !resultPending) binding.phoneNumberInput.showKeyboard()
        if (loading) toggleLoading()
        if (resultPending) togglePending()
    }

    private fun receiveCountry() {
        // A Country stored under the "country" key of this destination's saved-state handle is
        // delivered here once this fragment's view is observing again.
        val currentBackStackEntry = navController.currentBackStackEntry
        currentBackStackEntry?.savedStateHandle?.getLiveData<Country>("country")
            ?.observe(viewLifecycleOwner) { country ->
                binding.phoneNumberInput.apply {
                    this.dialCode = country.dialCode
                    this.countryCode = country.code
                    this.countryFlag = FlagKit.getResId(requireContext(), country.code)
                    // Validity is re-checked because the dial code changed, and the typed number
                    // is then reformatted for the new country.
                    updateSendEnabled(this.isPhoneValid())
                    this.reformatText()
                }
                syncSelectedCountry()
            }
    }

    private fun syncSelectedCountry() {
        val countryCode = binding.phoneNumberInput.countryCode
        // Returns null when the code is not in countryMap, and that null is still passed to
        // storeCountry.
        val country = countryMap[countryCode]
        viewModel.storeCountry(country)
    }

    private fun setupCountryList() {
        // Priority: the intent's "country" string extra, then the injected selectedCountry's code.
        // Any exception along the way yields null.
        val selectedCode = try {
            val intent = requireActivity().intent
            val extras = intent?.extras
            val code = extras?.getString("country")

            if (intent != null && extras != null && code != null) code
            else selectedCountry?.code
        } catch (e: Exception) {
            null
        }
        viewModel.getCountries().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Result.Loading -> {
                    binding.phoneNumberInput.showProgress()
                }

                is Result.Success -> {
                    binding.phoneNumberInput.hideProgress()
                    viewModel.setCountryList(resource.data)
                    // The first country whose code equals selectedCode is applied. A null or
                    // unmatched selectedCode falls through to the "DZ" entry of the same list.
                    viewModel.getCountryList()
                        .filter { it.code == selectedCode }
                        .also { list ->
                            if (list.isNotEmpty()) {
                                applyCountry(list.first().dialCode, list.first().code)
                                syncSelectedCountry()
                            } else {
                                viewModel.getCountryList().filter { it.code == "DZ" }
                                    .also { list ->
                                        applyCountry(list.first().dialCode, list.first().code)
                                    }
                                syncSelectedCountry()
                            }
                        }
                }

                is Result.Idle -> {
                    binding.phoneNumberInput.hideProgress()
                }

                is Result.Error -> {
                    binding.phoneNumberInput.hideProgress()
                    // On a load error the fallback country is applied with a hard-coded dial code,
                    // without consulting any list.
                    applyCountry("+213", "DZ")
                    syncSelectedCountry()
                }
            }
        }
    }

    private fun setupPhoneNumberInputEditorActionListener() {
        val binding = this.binding
        val phoneInput = binding.phoneNumberInput
        phoneInput.setOnEditorActionListener { actionId ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.buttonSend.isEnabled) {
                logEvent(AuthAnalyticsEventId.SEND_PHONE_NUMBER_BUTTON_PRESSED)
                viewModel.requestPin(phoneInput.getPhoneNumber())
            }
        }
    }

    private fun pickCountry() {
        binding.phoneNumberInput.apply {
            setSelectCountryClickListener {
                // Flips loading and hides the keyboard before leaving. The exit therefore has no
                // animation, and refreshState will not reopen the keyboard on return.
                this@PhoneNumberFragment.stopLoading()
                val action =
                    PhoneNumberFragmentDirections.actionPhoneNumberFragmentToCountryFragment(
                        binding.phoneNumberInput.countryFlag
                    )
                navController.navigateIfActionExists(action)
            }
        }
    }

    private fun sendPin() {
        binding.apply {
            buttonSend.setOnClickListener {
                logEvent(AuthAnalyticsEventId.SEND_PHONE_NUMBER_BUTTON_PRESSED)
                viewModel.requestPin(phoneNumberInput.getPhoneNumber())
            }
        }
    }

    private fun setupValidationCallbacks() {
        binding.phoneNumberInput.apply {
            setOnTextValidityListener {
                // The input reports validity on each change. The flag and the button state follow
                // it.
                this@PhoneNumberFragment.buttonEnabled = it
                this@PhoneNumberFragment.setSendEnabled(it)
            }
        }
    }

    private fun setupBackButton() {
        binding.backButtonContainer.setOnClickListener {
            requireActivity().finish()
            AuthCallbacks.notifyLoginCancel(requireContext(), requireActivity().intent?.data)
        }
    }

    private fun setupLegalLinks() {
        // Skips link setup when the fragment is not attached, since the strings come from the
        // context.
        if (activity != null && context != null && isAdded) {
            val tc: AppCompatTextView = binding.textConditionOfUseOne
            tc.applyClickableLinks(
                context?.resources!!.getString(R.string.terms_of_use_auth) to View.OnClickListener { openTermsOfUse() },
                context?.resources!!.getString(R.string.privacy_policy_auth) to View.OnClickListener { openPrivacyPolicy() }
            )
        }
    }

    /**
     * Each label is searched from the previous match's start, so labels are matched in text order.
     * A missing label sets the index to -1, which indexOf treats as 0, so the next search restarts
     * from the beginning.
     */
    private fun TextView.applyClickableLinks(vararg links: Pair<String, View.OnClickListener>) {
        try {
            // Empty text is left untouched. Any exception is swallowed, leaving the text without
            // links.
            if (text.isNotEmpty()) {
                val spannableString = SpannableString(this.text)
                var startIndexOfLink = 0

                for (link in links) {
                    val clickableSpan = object : NonCopyableClickableSpan() {
                        override fun onClick(view: View) {
                            (view as TextView).apply {
                                (this.text as? Spannable)?.let { spannable ->
                                    if (this@applyClickableLinks.selectionStart >= 0 && this@applyClickableLinks.selectionEnd >= 0) {
                                        Selection.setSelection(
                                            spannable,
                                            0
                                        )
                                    }
                                }
                            }
                            view.invalidate()
                            link.second.onClick(view)
                        }

                        override fun updateDrawState(textPaint: TextPaint) {
                            textPaint.apply {
                                // Links are drawn in greyscale_900 and underlined instead of the
                                // default link colour.
                                color = ContextCompat.getColor(
                                    requireContext(),
                                    com.melrivo.uicommon.R.color.greyscale_900
                                )
                                isUnderlineText = true
                            }
                        }
                    }
                    startIndexOfLink =
                        this.text.toString().indexOf(link.first, startIndexOfLink)
                    if (startIndexOfLink == -1) continue
                    spannableString.safeSpan(
                        clickableSpan,
                        startIndexOfLink,
                        startIndexOfLink + link.first.length
                    )
                }
                // Without LinkMovementMethod the spans would be drawn but would not receive taps.
                this.movementMethod = LinkMovementMethod.getInstance()
                this.setText(spannableString, TextView.BufferType.SPANNABLE)
            }
        } catch (e: Exception) {
        }
    }

    private fun openTermsOfUse() {
        // Opens the URL with ACTION_VIEW. If no activity can handle it, a snackbar is shown
        // instead of crashing.
        val url = if (termsOfUseUrl.isNotEmpty()) Uri.parse(termsOfUseUrl) else Uri.parse(TERMS_OF_USE)
        val intent = Intent(Intent.ACTION_VIEW, url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val msg = getString(R.string.terms_of_use_error)
            showSnackbar(msg, binding.layoutContainer)
        }
    }

    private fun openPrivacyPolicy() {
        val url =
            if (privacyPolicyUrl.isNotEmpty()) Uri.parse(privacyPolicyUrl) else Uri.parse(PRIVACY_POLICY_URL)
        val intent = Intent(Intent.ACTION_VIEW, url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The privacy policy reuses the terms-of-use error string.
            val msg = getString(R.string.terms_of_use_error)
            showSnackbar(msg, binding.layoutContainer)
        }
    }

    private fun observeSendState() {
        // Each pin result state maps to one UI state: Loading shows progress, Idle shows the
        // button, Success handles the response and Error shows a snackbar.
        viewModel.pinResultLive.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showProgress()
                is Result.Idle -> showSendButton()
                is Result.Success -> handleSendResult(result.data)
                is Result.Error -> showError(result.exception)
            }
        }
    }

    private fun showSendButton() {
        with(binding) {
            buttonSend.setVisible()
            progressBar.hide()
            checkImage.setInvisible()
            phoneNumberInput.setInputBackground(requireContext())
            // Re-enables the country flag, which showProgress disables so the country cannot
            // change mid-request.
            binding.phoneNumberInput.countryFlagClickable = true
        }
    }

    private fun showProgress() {
        with(binding) {
            buttonSend.setInvisible()
            progressBar.setVisible()
            checkImage.setInvisible()
            binding.phoneNumberInput.countryFlagClickable = false
        }
    }

    private fun handleSendResult(result: PhoneResponse) {
        logEvent(AuthAnalyticsEventId.PHONE_NUMBER_SUCCESS)
        syncSelectedCountry()
        // A trusted device with a non-empty token finishes right away. profileCompleted is true
        // only when a non-blank first name is present, so a null userProfile gives false. Any
        // other response goes to the PIN screen.
        if (result.trustedDevice && result.token.isNotEmpty()) {
            val hasName = !result.userProfile?.firstName.isNullOrBlank()
            navigateAfterSuccess(profileCompleted = hasName, navigateToNextStep = false)
        } else {
            navigateAfterSuccess(navigateToNextStep = true)
        }
    }

    private fun navigateAfterSuccess(
        profileCompleted: Boolean = false,
        navigateToNextStep: Boolean = false
    ) {

        // The success visuals are applied before branching, so both outcomes show the check mark.
        binding.buttonSend.setInvisible()
        binding.progressBar.hide()
        binding.checkImage.setVisible()
        binding.phoneNumberInput.setInputBackgroundSuccess(requireContext())
        if (navigateToNextStep) {
            navigateToNextStep()
        } else {
            AuthCallbacks.notifyLoginSuccess(
                context = requireContext(),
                profileCompleted = profileCompleted,
                otpVerification = false,
                deepLink = requireActivity().intent?.data
            )
            // Flips loading before finish(), so onCreateAnimation builds no exit animation.
            stopLoading()
            requireActivity().finish()
        }
    }

    private fun navigateToNextStep() {
        togglePending()
        val phone = viewModel.getPhoneNumber()
        val action =
            PhoneNumberFragmentDirections.actionPhoneNumberFragmentToPinCodeFragment(phone)
        // Navigation happens only while this fragment is still the current destination, so a
        // second Success delivery does not navigate again from another destination.
        if (navController.currentDestination?.id == R.id.phoneNumberFragment) {
            navController.navigate(action)
        }
    }

    private fun showError(exception: Exception) {
        showSendButton()
        val message = exception.message.toString()
        showSnackbar(message, binding.layoutContainer)
        // The result is reset after the snackbar is shown.
        viewModel.resetPinResult()
    }

    /**
     * Because this toggles loading rather than setting it, two calls leave it unchanged.
     */
    fun stopLoading() {
        toggleLoading()
        binding.phoneNumberInput.hideKeyboard()
    }

    private fun toggleLoading() {
        loading = !loading
    }

    private fun togglePending() {
        resultPending = !resultPending
    }

    private fun setSendEnabled(enabled: Boolean) {
        binding.buttonSend.apply { if (enabled) enable() else disable() }
    }

    private fun updateSendEnabled(enabled: Boolean) {
        buttonEnabled = enabled
        setSendEnabled(enabled)
    }

    /**
     * Unlike the saved-state path in receiveCountry, this neither re-checks validity nor reformats
     * the typed number.
     */
    private fun applyCountry(code: String, countryCode: String) {
        binding.phoneNumberInput.apply {
            this.dialCode = code
            this.countryFlag = FlagKit.getResId(requireContext(), countryCode)
            this.countryCode = countryCode
        }
    }

    companion object {
        private const val TERMS_OF_USE = "https://company.example/terms-of-use/"
        private const val PRIVACY_POLICY_URL = "https://company.example/privacy-policy/"
    }
}
