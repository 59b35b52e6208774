/*
 * Lets the user edit the first name, last name, email, gender and birthday of a cached profile,
 * then sends an updated copy to ProfileViewModel. onCreate asks the view model for the cached
 * profile and then wires up observers, text watchers and click listeners. An updateResult event
 * stores the profile as the baseline and fills the fields, and a userProfile event closes the
 * screen with RESULT_OK. Any edit that differs from the baseline, a changed gender or a changed
 * date shows the save button. The loading state hides it again. The calendar and selectedDate are
 * shared by the date picker, bindProfile and saveProfile, so the picker opens on the stored
 * birthday.
 */
package com.melrivo.account.profile.ui.activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.account.AccountDrawables
import com.melrivo.account.StringResources
import com.melrivo.account.R
import com.melrivo.account.ViewIds
import com.melrivo.account.core.util.EventObserver
import com.melrivo.account.databinding.ActivityUpdateProfileBinding
import com.melrivo.account.profile.MelrivoAccount.MelrivoKoinComponent
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.ui.fragments.GenderSelectionFragment
import com.melrivo.account.profile.util.isValidEmail
import com.melrivo.account.profile.viewmodel.ProfileViewModel
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Runs as a Koin component, so the ProfileViewModel below is supplied by the Koin viewModel
 * delegate.
 */
internal class UpdateProfileActivity : AppCompatActivity(),
    MelrivoKoinComponent {
    private lateinit var binding: ActivityUpdateProfileBinding
    /**
     * Shared by showDatePicker and bindProfile: bindProfile sets it to the parsed birthday, and
     * the picker both reads its start values from it and writes the chosen date back into it.
     */
    private val calendar by lazy { Calendar.getInstance() }
    // will be used for calendar selection if the user wants to change the birthday

// Track user's selected date, used for the final formatting
    private var selectedDate: Date? = null
    /**
     * A new fragment is created on every gender tap. This reference only keeps the latest one.
     */
    private var genderFragment: GenderSelectionFragment? = null

    // Hold the gender "HOMME" or "FEMME"
    private var gender: String? = null

    private val viewModel: ProfileViewModel by viewModel()
    /**
     * The baseline that the text watchers compare against, and the source copied in saveProfile.
     * While it is null, the watchers compare against the text "null", and saving does nothing.
     */
    private var profile: UserProfile? = null
    private fun setupScrollListener() {
        // canScrollVertically(-1) is false only when the content is at its top, for example at
        // scrollY 0, so the app bar is deselected there.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            // Mark the app bar as selected while the content is scrolled
            binding.appBar.isSelected = binding.scrollView.canScrollVertically(-1)
        }
    }


    private fun loadInitialState() {
        // This runs before the layout is inflated. Results only reach the views through the
        // LiveData observers registered later in onCreate, which deliver once the activity is
        // started.
        viewModel.getCachedUserProfile()
    }


    /**
     * Returns null when no date was picked or parsed, which makes saveProfile send a null
     * birthday. Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    private fun getFormattedDate(): String? {
        return selectedDate?.let {
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            sdf.format(it)
        }
    }


    private fun setupKeyboardVisibility() {
        KeyboardVisibilityEvent.setEventListener(
            this,
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isVisible: Boolean) {
                    binding.textInputLayoutEmail.editText?.let {
                        // Reacts only when the keyboard opens while the email field has focus.
                        // Other fields are left where they are.
                        if (it.hasFocus() && isVisible) {
                            binding.scrollView.postDelayed({
                                binding.scrollView.fullScroll(View.FOCUS_DOWN)
                                // Give the focus back to the email field after scrolling
                                binding.textInputLayoutEmail.editText?.requestFocus()
                            }, 200)
                        }
                    }
                }
            })
    }


    private fun observeViewModel() {

        viewModel.updateResult.observe(this, EventObserver {
            // The profile is assigned before bindProfile, so the setText calls there fire the
            // watchers with text equal to the new baseline, and the save button stays as it is.
            profile = it
            bindProfile(it)
        })

        viewModel.userProfile.observe(this, EventObserver {
            setResult(RESULT_OK)
            finish()
        })
        // Shows the save button only when the emitted value differs from the current one. Values
        // other than the two gender constants are stored but leave the label unchanged.
        viewModel.gender.observe(this, EventObserver {
            if (gender != it) {
                binding.btnSave.visible()
            }
            gender = it
            if (it == GENDER_MAN) {
                binding.txtGender.text = getString(StringResources.man)
            } else if (it == GENDER_WOMEN) {
                binding.txtGender.text = getString(StringResources.woman)
            }
        })

        viewModel.result.observe(this, EventObserver { error ->
            Toast.makeText(baseContext, error.resolveMessage(baseContext), Toast.LENGTH_LONG)
                .show()
        })

        // Both branches hide the save button, so after loading it shows again only when a watcher,
        // the picker or the gender observer reveals it. A null value leaves the views untouched.
        viewModel.loading.observe(this) {
            when (it) {
                true -> {
                    binding.progressBar.visible()
                    binding.btnSave.hide()
                }
                false -> {
                    binding.progressBar.gone()
                    binding.btnSave.hide()
                }
                else -> {}
            }
        }

    }

    private fun showDatePicker() {

        // Calendar.MONTH is zero-based, and DatePickerDialog takes it the same way, so no offset
        // is needed.
        val currentDay = calendar[Calendar.DAY_OF_MONTH]
        val currentMonth = calendar[Calendar.MONTH]
        val currentYear = calendar[Calendar.YEAR]

        val myCalendar = DatePickerDialog(this,
            R.style.MyDatePickerDialogTheme,
            { _, year, monthOfYear, dayOfMonth ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = monthOfYear
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                selectedDate = calendar.time
                // For example, picking year 1990, monthOfYear 4 and day 7 gives "05/07/1990".
                val date: CharSequence = DateFormat.format("MM/dd/yyyy", calendar)
                // Picking the date that is already shown does not reveal the save button.
                if (binding.txtBirthday.text.toString().trim() != date) {
                    binding.btnSave.visible()
                }
                binding.txtBirthday.text = date
            },
            currentYear,
            currentMonth,
            currentDay
        )
        // Prevent picking a birthday in the future
        myCalendar.datePicker.maxDate = Calendar.getInstance().time.time
        myCalendar.show()
    }

    private fun setupClickListeners() {
        binding.selectorGender.setOnClickListener {
            showGenderPicker()
        }

        binding.txtBirthday.setOnClickListener {
            showDatePicker()
        }

        binding.btnSave.setOnClickListener {
            saveProfile()
        }
    }

    private fun setupTextWatchers() {

        binding.textInputLayoutFirstName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.textInputLayoutFirstName.error = null
                // A watcher's error is cleared on every edit, so an error set by saveProfile
                // disappears as soon as the user types in that field.
                if (s?.toString() != profile?.firstName.toString()) {
                    binding.btnSave.visible()
                }
            }
        })

        binding.textInputLayoutLastName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.textInputLayoutLastName.error = null
                if (s?.toString() != profile?.lastName.toString()) {
                    binding.btnSave.visible()
                }
            }
        })

        binding.textInputLayoutEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.textInputLayoutEmail.error = null
                if (s?.toString() != profile?.email.toString()) {
                    binding.btnSave.visible()
                }
            }
        })
    }

    private fun setPhone(fullName: String?) {
        if (fullName != null) {
            // Shows the first character of the name. The name must not be empty, because first()
            // throws on an empty string.
            binding.textNameInitial.text = fullName.first().toString()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView?>(ViewIds.toolbarTitle)?.text = getString(StringResources.update_profile)
        findViewById<ImageView?>(ViewIds.toolbar_left_button_icn)?.setImageResource(
            AccountDrawables.navigation_icn_back)
        // Leaving through the toolbar returns RESULT_CANCELED, whereas a successful save returns
        // RESULT_OK through the userProfile observer.
        findViewById<View>(ViewIds.layoutIconLeft).setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Null fields keep whatever text the views already hold, and a null profile changes nothing.
     */
    private fun bindProfile(profile: UserProfile?) {
        profile?.let {
            profile.fullName?.let { name ->
                setPhone(name)
            }

            profile.firstName?.let { firstName ->
                binding.textInputLayoutFirstName.editText?.setText(firstName)
            }

            profile.lastName?.let { lastName ->
                binding.textInputLayoutLastName.editText?.setText(lastName)
            }

            profile.email?.let { email ->
                binding.textInputLayoutEmail.editText?.setText(email)
            }

            profile.gender?.let { gender = it
                if (it == GENDER_MAN) {
                    binding.txtGender.text = getString(StringResources.man)
                } else if (it == GENDER_WOMEN) {
                    binding.txtGender.text = getString(StringResources.woman)
                }
            }

            profile.birthday?.let { birthday ->
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                try {
                    selectedDate = sdf.parse(birthday)
                    selectedDate?.let {
                        // The calendar is moved to the birthday so that the date picker opens on
                        // it.
                        calendar.timeInMillis = it.time
                    }
                    val finalFormat: CharSequence =
                        DateFormat.format("MM/dd/yyyy", selectedDate)
                    binding.txtBirthday.text = finalFormat
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showGenderPicker() {
        genderFragment = GenderSelectionFragment()
        // The fragment starts without a preselection unless the current gender is one of the two
        // constants.
        if (gender == GENDER_MAN) {
            genderFragment?.preselectMan = true
        }
        if (gender == GENDER_WOMEN) {
            genderFragment?.preselectWoman = true
        }
        // A fragment that has not been added has no tag yet, so the tag passed here is null.
        genderFragment?.show(
            supportFragmentManager,
            genderFragment?.tag
        )
    }


    private fun saveProfile() {

        // The checks run in order and stop at the first failure, so only one field shows an error
        // at a time.
        if (binding.textInputLayoutFirstName.editText?.text?.isBlank() == true) {
            binding.textInputLayoutFirstName.error =
                getString(StringResources.first_name_invalid)
            return
        }
        if (binding.textInputLayoutLastName.editText?.text?.isBlank() == true) {
            binding.textInputLayoutLastName.error =
                getString(StringResources.last_name_invalid)
            return
        }
        // The email must be non-blank and pass isValidEmail after trimming.
        if (binding.textInputLayoutEmail.editText?.text?.isBlank() == true || !isValidEmail(
                binding.textInputLayoutEmail.editText?.text.toString().trim()
            )
        ) {
            binding.textInputLayoutEmail.error =
                getString(StringResources.check_email_address)
            return
        }
        // Without a baseline profile, nothing is sent, even when the fields are valid.
        profile?.let {
            val updateProfile = it.copy(
                email = binding.textInputLayoutEmail.editText?.text.toString().trim().ifEmpty { null },
                firstName = binding.textInputLayoutFirstName.editText?.text.toString().trim(),
                lastName = binding.textInputLayoutLastName.editText?.text.toString().trim(),
                fullName = binding.textInputLayoutFirstName.editText?.text.toString().trim() + " " +
                        binding.textInputLayoutLastName.editText?.text.toString().trim(),
                gender = gender,
                birthday = getFormattedDate()?.trim()
            )
            viewModel.updateUserProfile(updateProfile)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadInitialState()
        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupScrollListener()
        observeViewModel()
        setupTextWatchers()
        setupClickListeners()
        setupKeyboardVisibility()
    }

    companion object {
        /**
         * The gender codes are compared against values from both the view model and the profile,
         * and each is mapped to its display string.
         */
        private const val GENDER_MAN = "HOMME"
        private const val GENDER_WOMEN = "FEMME"
    }
}
