/*
 * A custom phone-number entry view: a constraint layout that inflates a bound layout holding a
 * dial-code label, a country flag, a progress indicator and an edit text. Construction inflates
 * the binding, reads styled attributes into the background, dial code, flag and padding fields,
 * then applies them and installs the text watchers. Typed text flows through a watcher that drops
 * a leading zero, parses the digits together with the dial code into a libphonenumber PhoneNumber,
 * and rewrites the field in national format with the cursor at the end. Callers read validity
 * through isPhoneValid or a validity listener, and read the full number through getPhoneNumber.
 */
package com.melrivo.auth.prensentation.phoneNumber

import android.content.Context
import android.text.BidiFormatter
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.melrivo.auth.DrawableRes
import com.melrivo.auth.LayoutRes
import com.melrivo.auth.StringRes
import com.melrivo.auth.Styleables
import com.melrivo.auth.MelrivoModule
import com.melrivo.auth.common.util.getCurrentLanguage
import com.melrivo.auth.common.util.setSpanWatcher
import com.melrivo.auth.databinding.PhoneInputBinding
import com.melrivo.auth.domain.model.PhoneDomainModel
import com.melrivo.uicommon.DimenIds
import org.koin.core.component.inject

class PhoneNumberInput
/**
 * JvmOverloads emits the one-, two- and three-argument constructors, so the view can be built from
 * code and inflated from XML.
 */
@JvmOverloads
constructor(
    private val ctx: Context,
    private val attributes: AttributeSet? = null,
    private val defStyle: Int = 0
) : ConstraintLayout(ctx, attributes, defStyle), MelrivoModule.KoinAccess {
    // Resolved lazily through Koin on first use, so the Koin graph must be available before
    // showKeyboard or hideKeyboard is called.
    private val imm by inject<InputMethodManager>()
    // Inclusive bounds on the raw input length, spaces included, checked before digits are
    // filtered; for example "555" (3 chars) is rejected, while "555 12 34 56" (12 chars) passes.
    private val lengthRange = (4..17)
    private val defaultPadding = ctx.resources.getDimension(DimenIds.spacing_1x).toInt()
    private val defaultFlag = com.murgupluoglu.flagkit.FlagKit.getResId(ctx, "DZ")

    private var backgroundRes = DrawableRes.phone_number_input_background
    private var paddingLeft = defaultPadding
    private var paddingTop = defaultPadding
    private var paddingRight = defaultPadding
    private var paddingBottom = defaultPadding
    // The setter writes through binding, so it must not run before inflateBinding; the initializer
    // sets the backing field directly without calling the setter.
    var dialCode: String = ""
        set(value) {
            binding.textCountryCode.text = value
            field = value
        }

    var countryCode: String = "DZ"
    var countryFlag: Int = defaultFlag
        set(value) {
            binding.imageCountryFlag.setImageResource(value)
            field = value
        }

    // Toggles rootLayout, the same view that setSelectCountryClickListener targets;
    // View.setOnClickListener makes a view clickable again, so the order of these two calls
    // matters.
    var countryFlagClickable: Boolean = true
        set(value) {
            binding.rootLayout.isClickable = value
            field = value
        }

    private lateinit var binding: PhoneInputBinding

    // inflateBinding must come first because setupAttributes assigns dialCode and countryFlag
    // through setters that touch binding, and initView reads the fields that setupAttributes
    // fills.
    init {
        inflateBinding()
        setupAttributes(attributes)
        initView()
    }

    // Each read keeps the current value when the attribute is absent, so later reads win:
    // individual sides, then horizontal/vertical, then padding, then start/end. For example,
    // padding=8dp plus paddingLeft=4dp gives a left padding of 8dp. Start always maps to left and
    // end to right.
    private fun setupAttributes(attributeSet: AttributeSet?) {
        ctx.obtainStyledAttributes(attributeSet, Styleables.PhoneNumberInput).apply {
            backgroundRes =
                getResourceId(Styleables.PhoneNumberInput_android_background, backgroundRes)
            dialCode =
                getString(Styleables.PhoneNumberInput_countryCode) ?: dialCode
            countryFlag =
                getResourceId(Styleables.PhoneNumberInput_countryFlag, countryFlag)

            paddingLeft = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_paddingLeft,
                paddingLeft
            )
            paddingTop = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_paddingTop,
                paddingTop
            )
            paddingRight = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_paddingRight,
                paddingRight
            )
            paddingBottom = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_paddingBottom,
                paddingBottom
            )
            paddingLeft = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_paddingHorizontal,
                paddingLeft
            )
            paddingTop = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_paddingVertical,
                paddingTop
            )
            paddingRight = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_paddingHorizontal,
                paddingRight
            )
            paddingBottom = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_paddingVertical,
                paddingBottom
            )
            paddingLeft = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_padding,
                paddingLeft
            )
            paddingTop = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_padding,
                paddingTop
            )
            paddingRight = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_padding,
                paddingRight
            )
            paddingBottom = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_padding,
                paddingBottom
            )
            paddingLeft = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_paddingStart,
                paddingLeft
            )
            paddingRight = getDimensionPixelSize(
                Styleables.PhoneNumberInput_android_paddingEnd,
                paddingRight
            )

            // The TypedArray is recycled only after every read, because reading from a recycled
            // array fails.
            recycle()
        }
    }

    // EditText reports -1 for both ends when there is no selection; setSelection calls are guarded
    // by this check.
    val hasValidIndices: Boolean
        get() = binding.editTextPhoneNumber.run {
            (selectionStart >= 0).and(selectionEnd >= 0)
        }

    private fun setupTextWatcher() {
        binding.editTextPhoneNumber.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                // Typing "0555123456" first calls setText("555123456"), which re-enters this
                // watcher before the outer call continues. The outer call still parses the
                // original string, and its leading zero vanishes when the digits become a Long.
                override fun afterTextChanged(text: Editable?) {
                    val textString = text.toString()
                    if (textString.isNotEmpty() && textString[0] == '0') {
                        setText(textString.substring(1, textString.length))
                    }
                    // For Arabic, spaced input is reduced to digits before parsing, because the
                    // earlier formatting adds spaces and may add bidi characters.
                    val newValue = if (getCurrentLanguage() == "ar") {
                        digitsOnly(textString)
                    } else {
                        textString
                    }
                    val parse =
                        parseNumber(newValue)
                    parse?.let {
                        var formatted = formatNational(it)
                        // A national format that starts with a trunk zero is trimmed so the field
                        // holds only what follows the dial code.
                        if (formatted[0] == '0') {
                            formatted =
                                formatted.substring(startIndex = 1, endIndex = formatted.length)
                        }
                        if (getCurrentLanguage() == "ar") {
                            formatted = stripBidi(formatted)
                        }
                        // Inside the object expression, this is the watcher itself; detaching it
                        // around setText keeps the formatted text from triggering another round of
                        // formatting. The validity and FormatWatcher watchers still fire.
                        removeTextChangedListener(this)
                        setText(formatted)
                        if (hasValidIndices) {
                            binding.editTextPhoneNumber.run {
                                setSelection(formatted.length)
                            }
                        }
                        addTextChangedListener(this)
                    }
                }

                // Shows the hint only while the field is empty.
                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    binding.editTextPhoneNumber.run {
                        if (text.toString().isNotEmpty()) {
                            hint = ""
                        } else {
                            setHint(StringRes.hint_number)
                        }
                    }
                }
            })
        }
    }

    // TextWatchers run in the order they are added, so FormatWatcher, added last, sees the text
    // after this class's formatting watcher has run.
    private fun initView() {
        setBackgroundResource(backgroundRes)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        setupTextWatcher()
        setupHintWatcher()
        setupClicks()
        binding.textCountryCode.text = dialCode
        binding.imageCountryFlag.setImageResource(countryFlag)
        binding.editTextPhoneNumber.requestFocus()
        binding.editTextPhoneNumber.addTextChangedListener(
            FormatWatcher(
                binding.editTextPhoneNumber,
                this
            )
        )
    }

    private fun setupClicks() {
        binding.layoutNumberHolder.setOnClickListener {
            showKeyboard()
        }
    }

    private fun setupHintWatcher() {
        binding.textCountryCode.run {
            addTextChangedListener(
                HintWatcher(this)
            )
        }
    }

    fun setOnEditorActionListener(onEditorActionListener: (Int) -> Unit) {
        // Returns true, so every editor action is consumed; the caller receives only the action
        // id.
        binding.editTextPhoneNumber.setOnEditorActionListener { textView, action, keyEvent ->
            onEditorActionListener(action)
            true
        }
    }

    fun setSelectCountryClickListener(onClick: (View) -> Unit) {
        binding.rootLayout.setOnClickListener {
            onClick(it)
        }
    }

    fun showKeyboard() {
        imm.showSoftInput(binding.editTextPhoneNumber, InputMethodManager.SHOW_IMPLICIT)
    }

    // The progress indicator takes the flag's place; hideProgress reverses this.
    fun showProgress() {
        binding.progressCircular.visibility = View.VISIBLE
        binding.imageCountryFlag.visibility = View.GONE
    }

    // Uses the same parse path as the formatter but skips the Arabic digit filtering, so the raw
    // text length decides the range check.
    fun isPhoneValid(): Boolean {
        val parse =
            parseNumber(binding.editTextPhoneNumber.text.toString())
        return parse?.let {
            isValidNumber(it)
        } ?: false
    }

    // Repeats the watcher's formatting on the current text; the formatting watcher stays attached,
    // so setText here runs it again.
    fun reformatText() {
        val currentText = binding.editTextPhoneNumber.text.toString()
        val newValue = if (getCurrentLanguage() == "ar") {
            digitsOnly(currentText)
        } else {
            currentText
        }
        val parse =
            parseNumber(newValue)
        parse?.let {
            var formatted = formatNational(it)
            if (formatted[0] == '0') {
                formatted = formatted.substring(startIndex = 1, endIndex = formatted.length)
            }
            if (getCurrentLanguage() == "ar") {
                formatted = stripBidi(formatted)
            }
            binding.editTextPhoneNumber.run {
                setText(formatted)
                if (hasValidIndices) {
                    setSelection(formatted.length)
                }
            }
        }
    }

    // Applies only when the number contains a space: it wraps the number with BidiFormatter and
    // drops the last two characters of the result.
    private fun stripBidi(number: String): String {
        return if (number.contains(" ")) {
            val unicodeWrap = BidiFormatter.getInstance().unicodeWrap(number)
            unicodeWrap.substring(0, unicodeWrap.length - 2)
        } else {
            number
        }
    }

    private fun formatNational(parse: PhoneNumber?): String {
        return PhoneNumberUtil.getInstance().format(
            parse, PhoneNumberUtil.PhoneNumberFormat.NATIONAL
        )
    }

    // Returns null when the dial code is empty, the raw length is outside lengthRange, or the
    // digits do not fit a Long (no digits at all gives null). For example, "+213" with "555 12 34
    // 56" gives country code 213 and national number 555123456. A dial code with no digits makes
    // toInt throw.
    private fun parseNumber(inputNumber: String): PhoneNumber? {
        return if (dialCode.isNotEmpty() && inputNumber.length in lengthRange) {
            val parse = PhoneNumber()
            parse.setNationalNumber(
                inputNumber.filter {
                    it.isDigit()
                }.toLongOrNull() ?: return null
            )
            parse.setCountryCode(
                dialCode.filter {
                    it.isDigit()
                }.toInt()
            )
            parse
        } else {
            null
        }
    }

    fun hideKeyboard() {
        imm.hideSoftInputFromWindow(binding.editTextPhoneNumber.windowToken, 0)
    }

    fun hideProgress() {
        binding.progressCircular.visibility = View.GONE
        binding.imageCountryFlag.visibility = View.VISIBLE
    }

    // Attaches the inflated layout to this view as its child content.
    private fun inflateBinding() {
        binding = DataBindingUtil.inflate(
            ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            LayoutRes.phone_number_input, this, true
        )
    }

    // Each call adds another watcher without removing earlier ones. The listener gets false
    // whenever parsing fails and otherwise gets the isValidNumber result.
    fun setOnTextValidityListener(listener: (Boolean) -> Unit) {
        binding.editTextPhoneNumber.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                override fun afterTextChanged(text: Editable?) {
                    val string = text.toString()
                    val parseNumber = parseNumber(string)
                    parseNumber?.let {
                        listener(isValidNumber(it))
                    } ?: listener(false)
                }

            })
        }
    }

    // Concatenates the dial code with only the digits of the field; for example, "+213" and "555
    // 12 34 56" give "+213555123456".
    fun getPhoneNumber(): String {
        return dialCode + binding.editTextPhoneNumber.text?.filter {
                it.isDigit()
            }
    }

    // Shows "+000" as the hint only while the dial-code label is empty; it reads the label's text
    // rather than the editable argument.
    internal class HintWatcher(private val view: AppCompatTextView) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun afterTextChanged(text: Editable?) {
            val string = view.text.toString()
            if (string.isNotEmpty()) {
                view.hint = ""
            } else {
                view.hint = "+000"
            }
        }
    }

    // Strips non-digits only when the input contains a space; any other input is returned
    // unchanged.
    private fun digitsOnly(number: String): String {
        return if (number.contains(" ")) {
            number.filter {
                it.isDigit()
            }
        } else {
            number
        }
    }

    // Matches only country code 213 with a national number of exactly nine digits starting with 5,
    // 6 or 7; for example, 555123456 matches and 455123456 does not.
    private fun isAlgerianMobile(number: PhoneNumber): Boolean {
        return (number.countryCode == 213 && number.nationalNumber.toString()
            .matches(Regex("^[567]\\d{8}$")))
    }

    // The extra 213 rule can accept numbers that the library's own check rejects.
    private fun isValidNumber(number: PhoneNumber):Boolean{
        return PhoneNumberUtil.getInstance().isValidNumber(number) ||
                (isAlgerianMobile(number))
    }

    // After every change, hands the editable to setSpanWatcher with a callback that later moves
    // the cursor.
    internal class FormatWatcher(
        private val text: AppCompatEditText,
        private val input: PhoneNumberInput
    ) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun afterTextChanged(editable: Editable?) {
            editable?.apply {
                setSpanWatcher(IndexChangeCallback(text, input))
            }
        }
    }

    // Ignores all of its arguments and defers the cursor move to the next animation frame, after
    // the current text update finishes.
    internal class IndexChangeCallback(
        private val text: AppCompatEditText,
        private val input: PhoneNumberInput
    ) : (PhoneDomainModel, Int, Int, Int, Int) -> Unit {
        override fun invoke(
            ph: PhoneDomainModel,
            sStart: Int,
            sEnd: Int,
            eStart: Int,
            eEnd: Int
        ) {
            text.postOnAnimation(SelectionRunnable(input, text))
        }

        internal class SelectionRunnable(
            private val input: PhoneNumberInput,
            private val text: AppCompatEditText
        ) : Runnable {
            /**
             * Moves the cursor to the end only when a selection exists. Any exception, including a
             * null text from the !! operator, is swallowed.
             */
            override fun run() {
                if (input.hasValidIndices) {
                    try {
                        text.setSelection(text.text!!.length)
                    } catch (ware: Exception) {
                        // a failed cursor move is ignored
                    }
                }
            }
        }
    }

    companion object
}
