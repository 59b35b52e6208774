/*
 * A phone-number field built on ConstraintLayout: it inflates a layout with a flag image, a
 * dial-code label and an EditText, reads background, padding, dial code and flag from XML
 * attributes, then reformats typed digits into the national format for the current dial code using
 * libphonenumber. Setup runs in a fixed order because the dialCode and countryFlag setters write
 * into the binding, so the layout must be inflated before attributes are applied. After a country
 * change, callers set dialCode and countryFlag, then call formatNumberOnCountryChange or
 * validateNumberOnCountryChange, which parse the current text against the new dial code.
 */
package com.melrivo.auth.ui.widget

import android.content.Context
import android.text.BidiFormatter
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.murgupluoglu.flagkit.FlagKit
import com.melrivo.auth.R
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.databinding.PhoneNumberInputBinding
import com.melrivo.auth.util.FormatWatcher
import com.melrivo.auth.util.language
import org.koin.core.component.inject

class PhoneNumberInput @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attributeSet, defStyleAttr), MelrivoAuth.CustomKoinComponent {

    private lateinit var binding: PhoneNumberInputBinding
    /**
     * Resolved lazily through the Koin component the first time a keyboard method runs.
     */
    private val imm: InputMethodManager by inject()

    companion object {
        private const val ARABIC_LANGUAGE = "ar"
        private const val EMPTY_SPACE = " "
        private const val ZERO_CHAR = '0'
        private const val FIRST_INDEX = 0
        private const val SECOND_INDEX = 1
        private const val THIRD_INDEX = 2
        private const val DEFAULT_COUNTRY_DIAL_CODE = "+1"
        private const val DEFAULT_COUNTRY_CODE = "US"
    }
    /**
     * Bounds the length of the raw text, counting spaces and other formatting characters, that
     * getPhoneNumber will try to parse; text of any other length gives null, so no reformatting or
     * validation happens.
     */
    private val phoneNumberRange = 4..17
    /**
     * Used for all four sides unless a padding attribute overrides it in setupAttributes.
     */
    private val defaultPadding = ctx.resources.getDimension(R.dimen.spacing_1x).toInt()
    private val defaultCountryFlag = FlagKit.getResId(ctx, DEFAULT_COUNTRY_CODE)

    private var phoneNumberInputBackground = R.drawable.phone_number_input_background
    private var viewPaddingStart = defaultPadding
    private var viewPaddingTop = defaultPadding
    private var viewPaddingEnd = defaultPadding
    private var viewPaddingBottom = defaultPadding

    /**
     * The initial true is only stored in the field; the view's clickability changes only when this
     * property is assigned.
     */
    var isCountryFlagClickable = true
        set(value) {
            binding.countryFlagContainer.isClickable = value
            field = value
        }
    /**
     * The initializer assigns the backing field without running the setter, which is why setValues
     * also pushes dialCode into the label.
     */
    var dialCode: String = DEFAULT_COUNTRY_DIAL_CODE
        set(value) {
            binding.textCountryCode.setText(value)
            field = value
        }
    var countryCode: String = DEFAULT_COUNTRY_CODE
    var countryFlag = defaultCountryFlag
        set(value) {
            binding.imageCountryFlag.setImageResource(value)
            field = value
        }

    /**
     * Combines the dial code with only the digits of the field, so formatting spaces are dropped;
     * for example "+1" and "555 123 4567" give "+15551234567".
     */
    val phoneNumber: String
        get() = dialCode + binding.editTextPhoneNumber.text?.filter { it.isDigit() }

    /**
     * inflateLayout must run first because setupAttributes assigns dialCode and countryFlag, whose
     * setters use binding.
     */
    init {
        inflateLayout()
        setupAttributes(attributeSet)
        setValues()
    }

    /**
     * The reformatting watcher is registered before FormatWatcher, so TextView notifies it first
     * on each change.
     */
    private fun setValues() {
        setBackgroundResource(phoneNumberInputBackground)
        setPadding(viewPaddingStart, viewPaddingTop, viewPaddingEnd, viewPaddingBottom)

        binding.textCountryCode.setText(dialCode)
        binding.imageCountryFlag.setImageResource(countryFlag)

        setUpTextChangedListener()
        binding.editTextPhoneNumber.requestFocus()
        binding.editTextPhoneNumber.addTextChangedListener(FormatWatcher(binding.editTextPhoneNumber))
    }

    private fun inflateLayout() {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.phone_number_input, this, true)
    }

    /**
     * Each read falls back to the value already held, so later reads take priority:
     * paddingStart/End beat padding, padding beats paddingHorizontal/Vertical, and those beat the
     * per-side attributes. For example, padding=8dp with paddingStart=16dp gives 16dp at the start
     * and 8dp elsewhere.
     */
    private fun setupAttributes(attributeSet: AttributeSet?) {
        val attributes = ctx.obtainStyledAttributes(
            attributeSet,
            R.styleable.PhoneNumberInput
        )
        phoneNumberInputBackground =
            attributes.getResourceId(
                R.styleable.PhoneNumberInput_android_background,
                phoneNumberInputBackground
            )
        // Assigning through the setter also updates the dial-code label.
        dialCode = attributes.getString(R.styleable.PhoneNumberInput_countryCode) ?: dialCode
        countryFlag = attributes.getResourceId(R.styleable.PhoneNumberInput_countryFlag, countryFlag)
        viewPaddingStart =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_paddingLeft, viewPaddingStart)
        viewPaddingTop =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_paddingTop, viewPaddingTop)
        viewPaddingEnd =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_paddingRight, viewPaddingEnd)
        viewPaddingBottom =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_paddingBottom, viewPaddingBottom)

        viewPaddingStart =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_paddingHorizontal, viewPaddingStart)
        viewPaddingTop =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_paddingVertical, viewPaddingTop)
        viewPaddingEnd =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_paddingHorizontal, viewPaddingEnd)
        viewPaddingBottom =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_paddingVertical, viewPaddingBottom)

        viewPaddingStart =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_padding, viewPaddingStart)
        viewPaddingTop =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_padding, viewPaddingTop)
        viewPaddingEnd =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_padding, viewPaddingEnd)
        viewPaddingBottom =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_padding, viewPaddingBottom)

        viewPaddingStart =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_paddingStart, viewPaddingStart)
        viewPaddingEnd =
            attributes.getDimensionPixelSize(R.styleable.PhoneNumberInput_android_paddingEnd, viewPaddingEnd)
        // The typed array must be recycled after the last read.
        attributes.recycle()
    }

    private fun setUpTextChangedListener() {
        binding.editTextPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val rawText = s.toString()
                // This setText runs while the watcher is still attached, so afterTextChanged is
                // entered again with the shortened text before this call continues.
                if (rawText.isNotEmpty() && rawText[FIRST_INDEX] == ZERO_CHAR) {
                    binding.editTextPhoneNumber.setText(rawText.substring(SECOND_INDEX, rawText.length))
                }
                // For Arabic, a text containing spaces is reduced to digits before the length
                // check and parse.
                val textWithoutSpace =
                    if (language == ARABIC_LANGUAGE) removeSpaceFromPhoneNumber(rawText) else rawText
                // A null result, from a length outside phoneNumberRange or from text with no
                // digits, leaves the text as typed.
                getPhoneNumber(textWithoutSpace)?.let { number ->
                    var phoneNumberText = getFormattedPhoneNumber(number)
                    // A national format that begins with 0 loses that character, matching the
                    // leading-zero rule above.
                    phoneNumberText = if (phoneNumberText[FIRST_INDEX] == ZERO_CHAR) {
                        phoneNumberText.substring(SECOND_INDEX, phoneNumberText.length)
                    } else {
                        phoneNumberText
                    }
                    phoneNumberText =
                        if (language == ARABIC_LANGUAGE) formatPhoneNumberInRtlLanguages(phoneNumberText) else phoneNumberText

                    // Detach this watcher while rewriting the text so it is not triggered again
                    val editText = binding.editTextPhoneNumber
                    editText.removeTextChangedListener(this)
                    editText.setText(phoneNumberText)
                    // setText does not keep the cursor at the end, so it is moved there so typing
                    // can continue.
                    editText.setSelection(phoneNumberText.length)
                    editText.addTextChangedListener(this)
                }
            }
        })
    }

    // Numbers containing spaces are wrapped with BidiFormatter and the last two characters
    // of the wrapped result are dropped
    private fun formatPhoneNumberInRtlLanguages(phoneNumber: String): String {
        var formattedNumber = phoneNumber
        if (formattedNumber.contains(EMPTY_SPACE)) {
            val bidiFormatter = BidiFormatter.getInstance()
            formattedNumber = bidiFormatter.unicodeWrap(formattedNumber)
            formattedNumber = formattedNumber.substring(0, formattedNumber.length - 2)
        }
        return formattedNumber
    }

    /**
     * Parses the text as shown, including spaces, with the current dialCode; returns false when
     * the text cannot be parsed.
     */
    fun validateNumberOnCountryChange(): Boolean {
        var validPhoneNumber = false
        val rawText = binding.editTextPhoneNumber.text.toString()
        getPhoneNumber(rawText)?.let { number ->
            validPhoneNumber = isValidNumber(number)
        }
        return validPhoneNumber
    }

    /**
     * Unlike the watcher, this setText runs with the reformatting watcher attached, so the new
     * text passes through it too.
     */
    fun formatNumberOnCountryChange() {
        var fullNumberText = binding.editTextPhoneNumber.text.toString()
        fullNumberText = if (language == ARABIC_LANGUAGE) removeSpaceFromPhoneNumber(fullNumberText) else fullNumberText

        getPhoneNumber(fullNumberText)?.let { number ->
            var phoneNumberText = getFormattedPhoneNumber(number)
            phoneNumberText = if (phoneNumberText[FIRST_INDEX] == ZERO_CHAR) {
                phoneNumberText.substring(SECOND_INDEX, phoneNumberText.length)
            } else {
                phoneNumberText
            }
            phoneNumberText =
                if (language == ARABIC_LANGUAGE) formatPhoneNumberInRtlLanguages(phoneNumberText) else phoneNumberText

            binding.editTextPhoneNumber.apply {
                setText(phoneNumberText)
                setSelection(phoneNumberText.length)
            }
        }
    }

    /**
     * The length check counts every character, but only the digits are parsed. For example, "555
     * 123 4567" has length 12, which is inside 4..17, and gives national number 5551234567 with
     * country code 1 for "+1". Leading zeros vanish in the Long conversion, so "0555" becomes 555.
     */
    private fun getPhoneNumber(input: String): PhoneNumber? {
        if (input.length in phoneNumberRange) {
            val nationalNumber = input.filter { it.isDigit() }.toLongOrNull() ?: return null
            return PhoneNumber().apply {
                setNationalNumber(nationalNumber)
                // dialCode must contain at least one digit; otherwise toInt throws.
                setCountryCode(dialCode.filter { it.isDigit() }.toInt())
            }
        }
        return null
    }

    private fun removeSpaceFromPhoneNumber(phoneNumber: String): String {
        // Text without a space is returned unchanged, even if it holds other non-digit characters.
        return if (phoneNumber.contains(EMPTY_SPACE)) phoneNumber.filter { it.isDigit() } else phoneNumber
    }

    private fun getFormattedPhoneNumber(number: PhoneNumber): String {
        return PhoneNumberUtil.getInstance().format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
    }

    private fun isValidNumber(number: PhoneNumber): Boolean {
        return PhoneNumberUtil.getInstance().isValidNumber(number)
    }

    /**
     * Each call adds another watcher, and all of them stay active. The listener receives false
     * whenever the text cannot be parsed, and otherwise receives libphonenumber's validity result
     * for the current dialCode.
     */
    fun isValidNumberListener(listener: (Boolean) -> Unit) {
        binding.editTextPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                val number = getPhoneNumber(input)
                if (number != null) {
                    listener.invoke(isValidNumber(number))
                } else {
                    listener.invoke(false)
                }
            }
        })
    }

    fun setSelectCountryClickListener(listener: (View) -> Unit) {
        binding.countryFlagContainer.setOnClickListener(listener)
    }

    fun showKeyboard() {
        // SHOW_IMPLICIT is a request the input method may decline; the field asks for focus in
        // setValues so it can receive input.
        imm.showSoftInput(binding.editTextPhoneNumber, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        // Uses the field's window token; the request does nothing while the view is not attached
        // to a window.
        imm.hideSoftInputFromWindow(binding.editTextPhoneNumber.windowToken, 0)
    }

    fun setOnEditorActionListener(listener: (actionId: Int) -> Unit) {
        binding.editTextPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
            listener(actionId)
            // Returning true marks every editor action as handled, so the EditText's own default
            // action handling does not run.
            true
        }
    }
}
