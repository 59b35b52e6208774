/*
 * Runs a profile-creation screen that collects first and last name, email, an optional birthday
 * and an optional referral code, then submits them through ProfileViewModel. Pressing save
 * validates the fields and asks the view model for the user's phone number. The phoneNumber
 * observer builds a UserProfile and sends it with updateUserProfile. A userProfile event then
 * finishes the activity with RESULT_OK, while a result event shows the error. The loading LiveData
 * swaps the save button and progress bar in between.
 */
package com.melrivo.account.profile.ui.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.melrivo.account.R
import com.melrivo.account.core.model.ErrorCode
import com.melrivo.account.core.util.EventObserver
import com.melrivo.account.databinding.ActivityCompleteSignUpBinding
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.analytics.events.ProfileAnalyticsEvent
import com.melrivo.account.profile.factory.BalloonFactory
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.util.dpToPx
import com.melrivo.account.profile.util.isValidEmail
import com.melrivo.account.profile.viewmodel.ProfileViewModel
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Analytics events go through MelrivoAccount.instance and carry the rider id, which is fetched
 * from the view model for each event.
 */
internal class CompleteSignUpActivity : AppCompatActivity(), MelrivoAccount.MelrivoKoinComponent {

    /**
     * Set in onCreate before any setup call, because every listener and observer below reads views
     * through binding.main.
     */
    lateinit var binding: ActivityCompleteSignUpBinding
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Holds the last date picked in the birthday dialog, so reopening the picker starts there;
     * before any pick it holds the current date.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance() }
    private val balloon: Balloon by balloon<BalloonFactory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posted before the layout is inflated; the event is sent later from a coroutine once the
        // rider id has been looked up.
        callAnalyticsEvent(ProfileAnalyticsEvent.NEW_PROFILE_SCREEN)

        // Inflation and setContentView must come before the setup calls, since the findViewById
        // lookups and binding.main need the view tree.
        binding = ActivityCompleteSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setupToolbar()
        setupClickListeners()
        setupReferralTextWatcher()
        observeViewModel()
        setupKeyboardVisibilityListener()
    }

    /**
     * Posts an analytics event together with the rider id on the main thread.
     */
    private fun callAnalyticsEvent(event: ProfileAnalyticsEvent) {
        // Starts on the default dispatcher but switches to Main at once, so both the rider id
        // lookup and postEvent run on the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.Main) {
                MelrivoAccount.instance.postEvent(event, getRiderID())
            }
        }
    }

    /** Builds the rider id parameters for analytics events, or null when there is no rider id. */
    private suspend fun getRiderID(): Map<String, String>? {
        // For example, a fetched value of "5551234" gives mapOf("riderid" to "5551234").
        return profileViewModel.fetchPhoneNumber()?.let { mapOf("riderid" to it) }
    }

    private fun setupKeyboardVisibilityListener() {
        val scrollView = findViewById<NestedScrollView>(R.id.main)
        KeyboardVisibilityEvent.setEventListener(
            this,
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Acts only when the keyboard opens while the email field has focus. Other
                    // fields and keyboard closing are ignored.
                    if (binding.main.editEmail.hasFocus() && isOpen) {
                        // The 200 ms delay lets the resized layout settle before scrolling. Focus
                        // is requested again because fullScroll can move focus away from the email
                        // field.
                        scrollView.postDelayed({
                            scrollView.fullScroll(View.FOCUS_DOWN)
                            binding.main.editEmail.requestFocus()
                        }, 200)
                    }
                }
            }
        )
    }

    private fun setupClickListeners() {
        binding.main.txtBirthday.setOnClickListener { showDatePicker() }
        binding.main.imgHelpReferral.setOnClickListener {
            balloon.showAlignTop(it, 0, 0)
        }
        binding.main.btnSave.setOnClickListener {
            callAnalyticsEvent(ProfileAnalyticsEvent.CREATE_PROFILE_BUTTON_PRESSED)
            // Set by invalid input as well as empty input; a malformed email also counts.
            var hasEmptyFields = false

            // Names are rejected when blank, so whitespace alone fails. Email is checked with
            // isNullOrEmpty plus isValidEmail instead.
            if (binding.main.editFirstName.text.isNullOrBlank()) {
                binding.main.editFirstName.error =
                    getString(R.string.first_name_invalid)
                hasEmptyFields = true
            }
            if (binding.main.editLastName.text.isNullOrBlank()) {
                binding.main.editLastName.error = getString(R.string.last_name_invalid)
                hasEmptyFields = true
            }
            if (binding.main.editEmail.text.isNullOrEmpty() || !isValidEmail(
                    binding.main.editEmail.text.toString()
                )
            ) {
                binding.main.editEmail.error = getString(R.string.check_email_address)
                hasEmptyFields = true
            }

            // Nothing is submitted until all three checks pass. getUserPhoneNumber is the first
            // step of the submit chain, continued in the phoneNumber observer.
            if (!hasEmptyFields) {
                profileViewModel.getUserPhoneNumber()
            }
        }
        val backNav = findViewById<View>(R.id.layoutIconLeft)
        // The back control is shown only in nameOnlyMode, matching onBackPressed, which acts only
        // in that mode.
        if (!MelrivoAccount.instance.nameOnlyMode) {
            backNav.setGone()
        }
        backNav.setOnClickListener {
            MelrivoAccount.instance.clickListener?.invoke()
            finish()
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The default title is hidden because the toolbarTitle view in the layout shows the title
        // text instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<android.widget.TextView>(R.id.toolbarTitle)?.text =
            getString(R.string.create_profile)
        findViewById<ImageView>(R.id.toolbar_left_button_icn)?.setImageResource(R.drawable.navigation_icn_back)
    }

    private fun setupReferralTextWatcher() {
        binding.main.editReferralCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit resets the helper text and border to the normal explanation, clearing
                // the styling set by showReferralError.
                showReferralExplanation()
                val inputText = binding.main.editReferralCode.text.toString()
                // Example: pasting "YA-YA-123" contains the doubled prefix, so every "YA-" is
                // removed and "123" is set. The setText call fires this watcher again, but "123"
                // has no doubled prefix, so it stops there. A single "YA-123" is left unchanged.
                if (isReferralCode(inputText)) {
                    val stripped = stripReferralPrefix(inputText)
                    binding.main.editReferralCode.setText(stripped)
                }
            }
        })

        binding.main.editReferralCode.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Puts the cursor after any text already in the field instead of where the tap
                // landed.
                moveCursorToEnd(binding.main.editReferralCode)
            }
        }
    }

    private fun moveCursorToEnd(editText: EditText) {
        val textLength: Int = editText.text.length
        editText.setSelection(textLength)
    }

    /**
     * Returns true if the input contains the referral prefix twice in a row.
     */
    private fun isReferralCode(inputText: String): Boolean =
        inputText.contains("YA-YA-")

    /**
     * Removes every referral prefix from the input.
     */
    private fun stripReferralPrefix(inputText: String): String =
        inputText.replace("YA-", "")

    private fun showDatePicker() {
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        val datePickerDialog = DatePickerDialog(
            this,
            R.style.MyDatePickerDialogTheme,
            { _, y, m, d ->
                calendar.set(Calendar.YEAR, y)
                // The picker's month is zero-based like Calendar.MONTH. Choosing 5 March 2001
                // gives m = 2 and shows "03/05/2001".
                calendar.set(Calendar.MONTH, m)
                calendar.set(Calendar.DAY_OF_MONTH, d)
                binding.main.txtBirthday.setText(
                    DateFormat.format(
                        "MM/dd/yyyy",
                        calendar
                    )
                )
            },
            year,
            month,
            day
        )

        // The current time is the latest selectable date, so a future birthday cannot be picked.
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().time.time
        datePickerDialog.show()
    }

    private fun observeViewModel() {
        // Every error is shown as a toast. An invalid referral code is also marked on the referral
        // field itself.
        profileViewModel.result.observe(this, EventObserver { apiError ->
            if (apiError.errorKey == ErrorCode.REF_CODE_INVALID) {
                showReferralError(apiError.resolveMessage(this))
            }
            Toast.makeText(baseContext, apiError.resolveMessage(baseContext), Toast.LENGTH_LONG).show()
        })

        profileViewModel.userProfile.observe(this, EventObserver {
            callAnalyticsEvent(ProfileAnalyticsEvent.NEW_PROFILE_SUCCESS)
            // The uriClickListener gets the activity's launch data, which may be null, before the
            // result is set and the activity closes.
            MelrivoAccount.instance.uriClickListener?.invoke(this, intent.data)

            setResult(Activity.RESULT_OK)
            finish()
        })

        // Observed directly, not through EventObserver, so the latest state is reapplied after
        // recreation. A null value leaves both views unchanged.
        profileViewModel.loading.observe(this, { isLoading ->
            when (isLoading) {
                true -> {
                    binding.main.progressBar.setVisible()
                    binding.main.btnSave.setInvisible()
                }

                false -> {
                    binding.main.progressBar.setGone()
                    binding.main.btnSave.setVisible()
                }

                else -> {}
            }
        })

        // A null phone number is sent as an empty string. The referral code is trimmed before
        // submitProfile checks it.
        profileViewModel.phoneNumber.observe(this, EventObserver {
            submitProfile(
                binding.main.editReferralCode.text.toString().trim(),
                it ?: ""
            )
        })
    }

    private fun submitProfile(referralCode: String, phone: String) {
        // Unlike the names, the email is not trimmed. An empty string is sent as null.
        val email: String? = binding.main.editEmail.text.toString()
        val fName: String? = binding.main.editFirstName.text.toString().trim()
        val lName: String? = binding.main.editLastName.text.toString().trim()

        // Example: "Ann" and "Lee" give fullName "Ann Lee". birthday is an empty string when no
        // date was picked.
        val profile = UserProfile(
            phone = phone,
            email = if (email?.isEmpty() == true) null else email,
            firstName = fName,
            lastName = lName,
            fullName = "$fName $lName",
            birthday = binding.main.txtBirthday.text.toString().trim(),
            rating = DEFAULT_RATING.toDouble(),
            referralCode = if (referralCode == REFERRAL_CODE_PREFIX) null else referralCode
        )

        profileViewModel.updateUserProfile(profile)
    }

    /**
     * Outside nameOnlyMode, super is not called, so the back press does nothing. In nameOnlyMode
     * it runs the same listener as the toolbar back control before the default back handling.
     */
    override fun onBackPressed() {
        if (MelrivoAccount.instance.nameOnlyMode) {
            MelrivoAccount.instance.clickListener?.invoke()
            super.onBackPressed()
        }
    }

    private fun showReferralError(errorMessage: String) {
        binding.main.textUnderRefCode.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.negative_500_p
            )
        )
        binding.main.textUnderRefCode.text = errorMessage
        // Adds a 1 dp border around the referral card. showReferralExplanation removes it again by
        // setting the width to 0.
        binding.main.cardViewRefCode.strokeWidth = dpToPx(1f)

        binding.main.editReferralCode.setTextColor(
            ContextCompat.getColor(this,
                R.color.negative_500_p
            )
        )
    }

    private fun showReferralExplanation() {
        binding.main.textUnderRefCode.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.primary_900
            )
        )
        binding.main.textUnderRefCode.text = getString(R.string.referral_code_explanation)
        binding.main.cardViewRefCode.strokeWidth = 0
    }

    companion object {
        /**
         * Same literal that isReferralCode and stripReferralPrefix use; here it decides when a
         * referral code counts as empty.
         */
        private const val REFERRAL_CODE_PREFIX = "YA-"
        /**
         * Converted to 5.0 for the rating of every new profile.
         */
        private const val DEFAULT_RATING = 5
    }
}
