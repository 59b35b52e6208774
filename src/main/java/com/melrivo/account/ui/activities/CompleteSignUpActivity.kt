/*
 * Shows a form where a newly signed-in user enters first and last name, an optional email and a
 * birthday, then sends them to ProfileViewModel.updateUserProfile. onCreate wires the toolbar, the
 * date picker, the save button and a keyboard listener, and then initViewModel subscribes to the
 * view model's error, success and loading streams. On success the activity notifies
 * completeSignUpListener, sets RESULT_OK and finishes. Cancelling through the toolbar or back key
 * also notifies the listener, but both ways out are shut when
 * allowBackPressedOnCompleteSignUpProfile is false.
 */
package com.melrivo.account.ui.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import com.melrivo.account.R
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.model.UserProfileData
import com.melrivo.account.utils.EventObserver
import com.melrivo.account.profile.util.isValidEmail
import com.melrivo.account.viewmodel.ProfileViewModel
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.analytics.AnalyticsEventName
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.lantevex.melrivo_auth.MelrivoAuth

import java.util.Calendar

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This activity provides the profile's form that allows the user to
 * filling his profile data
 */
class CompleteSignUpActivity : AppCompatActivity(), MelrivoAccount.CustomKoinComponent {
    private lateinit var nestedScrollView: NestedScrollView
    /**
     * Holds the chosen birthday. It starts at the current date, so the picker first opens on today
     * and later reopens on the last picked date.
     */
    val birthdayCalendar: Calendar = Calendar.getInstance()

    /**
     * Resolved lazily through Koin, so the first access in initViewModel is what creates or
     * fetches it.
     */
    val viewModel by viewModel<ProfileViewModel>()


    @Suppress("ANNOTATION_TARGETS_NON_EXISTENT_ON_RECEIVER")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var mapOfParams = HashMap<String, String>()
        // The rider id is added only when credentials with a user id exist; otherwise the event is
        // posted with an empty map.
        MelrivoAuth.instance.userCredentials?.userID?.let { mapOfParams["riderid"] = it }


        MelrivoAccount.instance._analyticsEventTracker.postValue(
            MelrivoAnalyticsEvent(AnalyticsEventName.NEW_PROFILE_SCREEN, mapOfParams)
        )
        setContentView(R.layout.account_activity_complete_sign_up)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            // Hides the default title because the custom toolbarTitle view shows the screen title
            // instead.
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        nestedScrollView = findViewById<View>(R.id.main) as NestedScrollView


        findViewById<TextView>(R.id.txtBirthday).setOnClickListener {
            val year = birthdayCalendar.get(Calendar.YEAR)
            val month = birthdayCalendar.get(Calendar.MONTH)
            val day = birthdayCalendar.get(Calendar.DAY_OF_MONTH)


            val dialog = DatePickerDialog(
                this,
                R.style.MyDatePickerDialogTheme,
                { view, year, monthOfYear, dayOfMonth ->
                    birthdayCalendar.set(Calendar.YEAR, year)
                    // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged;
                    // for example, March arrives as 2.
                    birthdayCalendar.set(Calendar.MONTH, monthOfYear)
                    birthdayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    // This text is what the save button later sends as the birthday, for example
                    // "03/07/1990" for 7 March 1990.
                    val formatted = DateFormat.format("MM/dd/yyyy", birthdayCalendar)

                    findViewById<TextView>(R.id.txtBirthday).text = formatted
                }, year, month, day
            )
            // Caps the picker at the current moment so a birthday cannot lie in the future.
            dialog.datePicker.maxDate = Calendar.getInstance().time.time
            dialog.show()


        }

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            var mapOfParams = HashMap<String, String>()
            MelrivoAuth.instance.userCredentials?.userID?.let { mapOfParams["riderid"] = it }
            MelrivoAccount.instance._analyticsEventTracker.postValue(
                MelrivoAnalyticsEvent(AnalyticsEventName.CREATE_PROFILE_BUTTON_PRESSED, mapOfParams)
            )
            var hasErrorEmail = false
            // Email is optional: an empty field skips validation and is later sent as null.
            if (findViewById<EditText>(R.id.editEmail).text.length > 0) {
                if (!isValidEmail(findViewById<EditText>(R.id.editEmail).text.toString())) {
                    hasErrorEmail = true
                    // Shows the message on the field and stops the save; email is the only field
                    // validated before sending.
                    findViewById<EditText>(R.id.editEmail).setError(getString(R.string.check_email_address))
                }
            }

            if (!hasErrorEmail) {
                // Names and birthday are trimmed. Email is sent as typed when non-empty and as
                // null otherwise.
                viewModel.updateUserProfile(
                    UserProfileData(
                        firstName = findViewById<EditText>(R.id.editFirstName).text.toString().trim(),
                        lastName = findViewById<EditText>(R.id.editLastName).text.toString().trim(),
                        email = if (findViewById<EditText>(R.id.editEmail).text.toString().length > 0) findViewById<EditText>(
                            R.id.editEmail
                        ).text.toString() else null,
                        birthday = findViewById<TextView>(R.id.txtBirthday).text.toString().trim()
                    )
                )
            }
        }

        /* toolbar*/
        findViewById<TextView>(R.id.toolbarTitle)?.let { it.text = getString(R.string.create_profile) }
        findViewById<ImageView>(R.id.toolbar_left_button_icn)?.setImageResource(R.drawable.navigation_icn_back)
        findViewById<View>(R.id.layoutIconLeft).apply {
            setOnClickListener {
                // The listener is told about the cancel before the activity finishes.
                MelrivoAccount.instance.completeSignUpListener?.onCancelSignUpProfile()
                finish()
            }
            // When the host disallows leaving, the back icon's container is removed, and
            // onBackPressed ignores the key as well.
            if (!MelrivoAccount.instance.allowBackPressedOnCompleteSignUpProfile) gone()
        }

        initViewModel()
        // When the keyboard opens while the email field has focus, the scroll view jumps to the
        // bottom after a 200 ms delay so the field can be seen.
        KeyboardVisibilityEvent.setEventListener(
            this,
            this,
            KeyboardVisibilityEventListener { isOpen ->
                if (findViewById<EditText>(R.id.editEmail).hasFocus() && isOpen) {
                    nestedScrollView.postDelayed({
                        nestedScrollView.fullScroll(View.FOCUS_DOWN)
                        // Focus is requested again because fullScroll(FOCUS_DOWN) can move focus
                        // to another view.
                        findViewById<EditText>(R.id.editEmail).requestFocus()
                    }, 200)
                }
            })
    }

    override fun onBackPressed() {
        // When leaving is disallowed, the back press is swallowed and the activity stays open.
        if (MelrivoAccount.instance.allowBackPressedOnCompleteSignUpProfile) {
            MelrivoAccount.instance.completeSignUpListener?.onCancelSignUpProfile()
            super.onBackPressed()
        }
    }

    private fun initViewModel() {
        // EventObserver hands each error over once, and it is shown as a long toast.
        viewModel.errorHandlerEvent.observe(this, EventObserver {
            Toast.makeText(baseContext, it.getMessage(baseContext), Toast.LENGTH_LONG).show()
        })
        viewModel.userDataUpdatedEvent.observe(this, EventObserver {
            //after update the user's profile
            var mapOfParams = HashMap<String, String>()
            MelrivoAuth.instance.userCredentials?.userID?.let { mapOfParams["riderid"] = it }
            MelrivoAccount.instance._analyticsEventTracker.postValue(
                MelrivoAnalyticsEvent(AnalyticsEventName.NEW_PROFILE_SUCCESS, mapOfParams)
            )
            // The listener is notified first, then RESULT_OK is set so a caller that started this
            // screen for a result also sees success.
            MelrivoAccount.instance.completeSignUpListener?.onCompleteSignUpProfile()
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.loading.observe(this, androidx.lifecycle.Observer {
            // The value is compared to true and false explicitly, so null changes nothing. While
            // loading, the save button is hidden, which prevents a second submit.
            if (it == true) {
                findViewById<ProgressBar>(R.id.progressBar).visible()
                findViewById<Button>(R.id.btnSave).hide()
            } else if (it == false) {
                findViewById<ProgressBar>(R.id.progressBar).gone()
                findViewById<Button>(R.id.btnSave).visible()

            }
        })
    }
}
