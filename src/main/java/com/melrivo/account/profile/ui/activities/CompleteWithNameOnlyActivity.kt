/*
 * Collects a first name, pairs it with the user's phone number and saves both as a profile, then
 * finishes with RESULT_OK. Submit checks the name and asks the view model for the phone number.
 * The phoneNumber observer passes that number to saveProfile. The userProfile observer then posts
 * the success event, calls the account's uriClickListener with the intent's data and closes the
 * screen. Skip and back call the account's clickListener instead, and both act only in name-only
 * mode.
 */
package com.melrivo.account.profile.ui.activities

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.account.StringResources
import com.melrivo.account.databinding.ActivityNameSubmitBinding
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.MelrivoAccount.MelrivoKoinComponent
import com.melrivo.account.profile.analytics.events.ProfileAnalyticsEvent
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.viewmodel.ProfileViewModel
import com.melrivo.account.core.util.EventObserver
import com.melrivo.uicommon.extentions.setGone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompleteWithNameOnlyActivity : AppCompatActivity(), MelrivoKoinComponent {

    private lateinit var binding: ActivityNameSubmitBinding
    private val viewModel: ProfileViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callAnalyticsEvent(ProfileAnalyticsEvent.NEW_PROFILE_SCREEN)
        // The binding must be set before the setup calls below, since each of them reads views
        // from it.
        binding = ActivityNameSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupClickListeners()
        observeViewModel()
        setupTextWatcher()
    }

    private fun callAnalyticsEvent(event: ProfileAnalyticsEvent) {
        // The work starts on IO, but postEvent and the suspend rider-ID lookup run on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                MelrivoAccount.getInstance().postEvent(event, getRiderID())
            }
        }
    }

    private suspend fun getRiderID(): Map<String, String>?{
        // With no phone number this returns null, and null is passed to postEvent. Otherwise it
        // returns a one-entry map keyed riderid.
        return viewModel.fetchPhoneNumber()?.let { mapOf("riderid" to it) }
    }

    private fun observeViewModel(){
        viewModel.userProfile.observe(this, EventObserver {
            callAnalyticsEvent(ProfileAnalyticsEvent.NEW_PROFILE_SUCCESS)
            MelrivoAccount.getInstance().uriClickListener?.invoke(this, intent.data)
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.phoneNumber.observe(this, EventObserver {
            // A null phone number is saved as an empty string, and the save goes ahead.
            saveProfile(it ?: "")
        })
    }

    private fun setupClickListeners(){
        binding.buttonSubmit.setOnClickListener { onNextClicked(it) }
        // Outside name-only mode the skip control is hidden, which matches onBackPressed ignoring
        // back there.
        if (!MelrivoAccount.getInstance().nameOnlyMode) {
            binding.backButtonContainer.root.setGone()
        }
        binding.backButtonContainer.root.setOnClickListener { onSkipClicked(it) }
    }

    private fun setupTextWatcher() {
        binding.editFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit is enabled only while the text has a non-whitespace character. For
                // example, "  " disables it.
                binding.buttonSubmit.isEnabled = !(s==null || s.isBlank())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun saveProfile(phoneNumber: String) {
        // Surrounding spaces are dropped, so "  Ana " is saved as "Ana".
        val firstName = binding.editFirstName.text.toString().trim()
        val  userProfile = UserProfile(
            phone = phoneNumber,
            firstName = firstName
        )
        viewModel.updateUserProfile(userProfile)

    }

    private fun onNextClicked(it: View) {
        callAnalyticsEvent(ProfileAnalyticsEvent.NAME_INPUT_SCREEN_BUTTON_PRESSED)
        // The name is checked again because the button's state changes only on text edits. A blank
        // name shows the error and sends no request.
        if(binding.editFirstName.text.isNullOrBlank()){
            binding.editFirstName.error = getString(StringResources.first_name_invalid)
        }else {
            viewModel.getUserPhoneNumber()
        }
    }

    private fun onSkipClicked(it: View) {
        // No result is set, so the caller gets the default cancelled result.
        MelrivoAccount.getInstance().clickListener?.invoke()
        finish()
    }

    override fun onBackPressed() {
        // Outside name-only mode the press is swallowed and the screen stays open.
        if (MelrivoAccount.getInstance().nameOnlyMode) {
            MelrivoAccount.getInstance().clickListener?.invoke()
            super.onBackPressed()
        }
    }

    companion object{}
}
