/*
 * Shows an editable profile form, fills it from a UserProfileData passed in the launching intent,
 * and sends edits through ProfileViewModel. Gender comes back from a bottom sheet as
 * genderSelectEvent. Birthday comes from a date picker that writes into the shared
 * birthdayCalendar. onCreate sets up the listeners, then initUserProfileData fills the form before
 * initViewModel starts observing, and a userDataUpdatedEvent finishes the screen with RESULT_OK.
 * Both back paths return RESULT_OK only once hasUpdateUserInfo is set, and the collapsing app bar
 * fades the profile image and corner view as it scrolls.
 */
package com.melrivo.account.ui.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.melrivo.account.R
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.model.UserProfileData
import com.melrivo.account.ui.fragments.GenderBottomSheet
import com.melrivo.account.utils.EventObserver
import com.melrivo.account.profile.util.isValidEmail
import com.melrivo.account.viewmodel.ProfileViewModel
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.math.abs

import android.widget.EditText

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateProfileActivity : AppCompatActivity(), MelrivoAccount.CustomKoinComponent {

    /**
     * Views are looked up lazily on first access, so none may be read before setContentView runs
     * in onCreate.
     */
    private val imgProfile by lazy { findViewById<View>(R.id.imgProfile) }
    private val linearCorner by lazy { findViewById<View>(R.id.linearCorner) }
    private val txtGender by lazy { findViewById<TextView>(R.id.txtGender) }
    private val txtBirthday by lazy { findViewById<TextView>(R.id.txtBirthday) }
    private val btnSave by lazy { findViewById<View>(R.id.btnSave) }
    private val editEmail by lazy { findViewById<EditText>(R.id.editEmail) }
    private val editFirstName by lazy { findViewById<EditText>(R.id.editFirstName) }
    private val editLastName by lazy { findViewById<EditText>(R.id.editLastName) }
    private val progressBar by lazy { findViewById<View>(R.id.progressBar) }

    /**
     * Set only by userDataUpdatedEvent, and read by the toolbar back button and onBackPressed to
     * pick the result code.
     */
    private var hasUpdateUserInfo: Boolean = false
    private lateinit var nestedScrollView: NestedScrollView

    /**
     * Remembers that the profile image is already faded out, so the fade-out animation starts once
     * per crossing of the 70% threshold rather than on every offset callback.
     */
    var isHidden = false
    /**
     * Raw gender key from the intent or the bottom sheet. It preselects the sheet and is sent
     * unchanged on save, or null if none was loaded or chosen.
     */
    private var selectedGenderKey: String? = null
    /**
     * Calendar.getInstance() starts at the current time, so the picker opens on today until a
     * birthday is loaded or picked.
     */
    val birthdayCalendar = Calendar.getInstance()


    val viewModel: ProfileViewModel by viewModel()
    private var genderBottomSheet: GenderBottomSheet? = null

    companion object {
        /**
         * Gender keys compared with loaded and selected values. Any other key is still stored but
         * leaves txtGender unchanged.
         */
        const val MAN = "HOMME"
        const val WOMAN = "FEMME"
        const val REQUEST_CODE = 1234
        const val USER_KEY = "user.data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity_update_profile)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        nestedScrollView = findViewById(R.id.main)

        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar)
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                // Integer percentage of the collapse. For example, offset -150 with
                // totalScrollRange 200 gives 75, which is past 70, so the image fades out.
                val percentage =
                    ((abs(verticalOffset) * 100) / appBarLayout.totalScrollRange)

                if (percentage > 70) {
                    if (!isHidden) {
                        imgProfile.animate()
                            .alpha(0.0f).setDuration(50).start()
                    }
                    isHidden = true
                } else {
                    isHidden = false
                    imgProfile.animate().alpha(1.0f).setDuration(50).start()
                }
                // The corner view hides at 80% collapse, computed without rounding to a
                // percentage. With a range of 200 it hides once the offset reaches 160.
                if (abs(verticalOffset) >= (80 * appBarLayout.totalScrollRange) / 100)
                    linearCorner.alpha = 0.0f
                else
                    linearCorner.alpha = 1.0f
            }
        })

        txtGender.setOnClickListener {
            showGenderBottomSheet()
        }
        txtBirthday.setOnClickListener {
            // The picker opens on birthdayCalendar. That is the last picked or loaded birthday, or today if
            // neither exists.
            val year = birthdayCalendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, and DatePickerDialog takes the same zero-based month,
            // so it is passed through unchanged.
            val month = birthdayCalendar[Calendar.MONTH]
            val day = birthdayCalendar[Calendar.DAY_OF_MONTH]

            val datePickerDialog = DatePickerDialog(
                this, R.style.MyDatePickerDialogTheme,
                { view, year, monthOfYear, dayOfMonth ->
                    birthdayCalendar.set(Calendar.YEAR, year)
                    birthdayCalendar.set(Calendar.MONTH, monthOfYear)
                    birthdayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    // Picking 5 March 1990 (monthOfYear 2) shows 03/05/1990. This displayed text
                    // is what save sends as the birthday.
                    val formatedTime = DateFormat.format("MM/dd/yyyy", birthdayCalendar)
                    txtBirthday.text = formatedTime
                }, year, month, day
            )
            // Caps the picker at the current moment, so future dates cannot be picked.
            datePickerDialog.datePicker.maxDate = Calendar.getInstance().time.time

            datePickerDialog.show()
        }

        btnSave.setOnClickListener {
            var isError = false
            // Email is optional. An empty field passes, but any other text must satisfy
            // isValidEmail, or the field shows an error and no request is sent.
            if (editEmail.text.isNotEmpty() && !isValidEmail(editEmail.text.toString())) {
                editEmail.error = getString(R.string.check_email_address)
                isError = true
            }
            if (!isError) {
                // Names and birthday are trimmed but email is not, and an empty email is sent as
                // null.
                viewModel.updateUserProfile(
                    UserProfileData(
                        birthday = txtBirthday.text.toString().trim(),
                        email = if (editEmail.text.toString().isNotEmpty()) editEmail.text.toString() else null,
                        firstName = editFirstName.text.toString().trim(),
                        lastName = editLastName.text.toString().trim(),
                        gender = selectedGenderKey
                    )
                )
            }
        }
        findViewById<TextView>(R.id.toolbarTitle)?.apply {
            text = getString(R.string.update_profile)
        }
        findViewById<ImageView>(R.id.toolbar_left_button_icn)?.apply {
            setImageResource(R.drawable.navigation_icn_back)
        }

        // The toolbar back button always sets a result: RESULT_OK after a successful update,
        // RESULT_CANCELED otherwise.
        findViewById<View>(R.id.layoutIconLeft).apply {
            setOnClickListener {
                if (hasUpdateUserInfo) {
                    setResult(Activity.RESULT_OK)
                } else {
                    setResult(Activity.RESULT_CANCELED)
                }
                finish()
            }
        }

        // The form is filled before observers attach, so it shows the intent's values before any
        // view model event changes them.
        initUserProfileData()
        initViewModel()
        // When the keyboard opens while email has focus, after 200 ms the form scrolls to the
        // bottom and focus returns to email, bringing the field into view above the keyboard.
        KeyboardVisibilityEvent.setEventListener(this, this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (editEmail.hasFocus() && isOpen) {
                        nestedScrollView.postDelayed({
                            nestedScrollView.fullScroll(View.FOCUS_DOWN)
                            editEmail.requestFocus()
                        }, 200)
                    }
                }
            })
    }

    private fun initUserProfileData() {
        // With no extra, nothing is filled. Otherwise each field is set only when its value is
        // non-null.
        intent?.getParcelableExtra<UserProfileData>(USER_KEY)?.let {
            it.firstName?.let {
                editFirstName.setText(it)
            }
            it.lastName?.let {
                editLastName.setText(it)
            }
            it.email?.let {
                editEmail.setText(it)
            }
            it.gender?.let {
                selectedGenderKey = it
                if (it == MAN) {
                    txtGender.text = getString(R.string.man)
                } else if (it == WOMAN) {
                    txtGender.text = getString(R.string.woman)
                }
            }
            it.birthday?.let {
                // The quoted 'Z' is matched as a literal character, so the time is read in the
                // device's default time zone. For example, 1990-03-05T00:00:00.000Z fills the
                // calendar and shows 03/05/1990.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                try {
                    val date = sdf.parse(it)
                    date?.let {
                        birthdayCalendar.timeInMillis = it.time
                    }

                    val formatedTime = DateFormat.format("MM/dd/yyyy", date)
                    txtBirthday.text = formatedTime
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
        }
    }

    private fun showGenderBottomSheet() {
        // A new sheet is built on every tap and preselected from the current key. If the key
        // matches neither constant, nothing is preselected.
        genderBottomSheet = GenderBottomSheet()
        if (selectedGenderKey == MAN) {
            genderBottomSheet?.selectMan = true
        }
        if (selectedGenderKey == WOMAN) {
            genderBottomSheet?.selectWoman = true
        }
        genderBottomSheet?.show(supportFragmentManager, genderBottomSheet?.tag)
    }

    /**
     * Unlike the toolbar button, this sets no result unless an update happened.
     */
    override fun onBackPressed() {
        if (hasUpdateUserInfo) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    private fun initViewModel() {
        viewModel.apply {
            // Stores each selected key and updates the label for the two known keys.
            genderSelectEvent.observe(this@UpdateProfileActivity, EventObserver {
                selectedGenderKey = it
                if (it == MAN) {
                    txtGender.text = getString(R.string.man)
                } else if (it == WOMAN) {
                    txtGender.text = getString(R.string.woman)
                }
            })
            // Each error event is shown as a long toast, using the message resolved against the
            // base context.
            errorHandlerEvent.observe(this@UpdateProfileActivity, EventObserver {
                Toast.makeText(baseContext, it.getMessage(baseContext), Toast.LENGTH_LONG).show()
            })
            // Success records the update, returns RESULT_OK and closes the screen, so the new data
            // never goes back into the form.
            userDataUpdatedEvent.observe(this@UpdateProfileActivity, EventObserver {
                hasUpdateUserInfo = true
                setResult(Activity.RESULT_OK)
                finish()
            })
            // While loading, the progress bar is shown and the save button hidden, so the button
            // cannot be tapped until loading ends.
            loading.observe(this@UpdateProfileActivity, Observer {
                when (it) {
                    true -> {
                        progressBar.visible()
                        btnSave.hide()
                    }
                    false -> {
                        progressBar.gone()
                        btnSave.visible()
                    }
                }
            })

        }
    }


}
