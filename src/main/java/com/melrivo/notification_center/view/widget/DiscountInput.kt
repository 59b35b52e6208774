/*
 * A composite input inflates a data-bound layout (edit field, button, message text, success icon,
 * progress indicator) and switches those views among the six states of State. While the view is
 * attached, every text edit clears whitespace-only input and then drops back to an idle state,
 * filled or empty by content. Callers move it into loading, success, error or disabled through the
 * public setters, and setOnClickListener hands them the trimmed text. Each state setter records
 * `state` first and then sets the visibility, colour and enabled flag of the views it touches.
 */
package com.melrivo.notification_center.view.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.melrivo.notification_center.R
import com.melrivo.notification_center.databinding.DiscountInputBinding
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible

class DiscountInput @JvmOverloads constructor(
    private val ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    enum class State {
        SUCCESS,
        ERROR,
        DISABLED,
        IDLE_EMPTY,
        IDLE_FILL,
        LOADING
    }

    private lateinit var binding: DiscountInputBinding

    /**
     * Assigned during init through setStateIdle, so the editor-action check in setOnClickListener
     * always finds a value.
     */
    private lateinit var state: State

    private val editTextColorSuccess = ContextCompat.getColor(ctx, R.color.positive_800)

    private val editTextColorIdle = ContextCompat.getColor(ctx, R.color.greyscale_900)

    private val editHintColor = ContextCompat.getColor(ctx, R.color.greyscale_500)

    private val colorError = ContextCompat.getColor(ctx, R.color.negative_700)

    private val colorTextEnabled = ContextCompat.getColor(ctx, R.color.greyscale_800)

    private val colorTextDisabled = ContextCompat.getColor(ctx, R.color.greyscale_200)

    private val colorMessageSuccess = ContextCompat.getColor(ctx, R.color.greyscale_700)

    private val backgroundIdleEmpty = ContextCompat.getDrawable(ctx, R.drawable.discount_input_widget_bg_empty)

    private val backgroundIdleFill = ContextCompat.getDrawable(ctx, R.drawable.discount_input_widget_bg_fill)

    private val backgroundSuccess = ContextCompat.getDrawable(ctx, R.drawable.discount_input_widget_bg_success)

    private val backgroundError = ContextCompat.getDrawable(ctx, R.drawable.discount_input_widget_bg_error)

    private val backgroundDisabled = ContextCompat.getDrawable(ctx, R.drawable.discount_input_widget_bg_disabled)

    private val defaultHint = ctx.getString(R.string.add_coupon_default_hint)

    private val defaultButtonText = ctx.getString(R.string.add_coupon_default_button_text)

    private val defaultSuccessText = ctx.getString(R.string.add_coupon_default_success)

    private val defaultErrorText = ctx.getString(R.string.add_coupon_default_error)

    /**
     * Property initializers bypass the setter, so the default is kept in the field but not pushed
     * to the button until the property is assigned.
     */
    var buttonText: CharSequence = defaultButtonText
        set(value) {
            field = value
            binding.button.text = value
        }

    var hint: CharSequence = defaultHint
        set(value) {
            field = value
            binding.editDiscount.hint = value
        }

    // Clears the input when it consists only of whitespace
    private fun removeSpaceAtStart(s: Editable?) {
        if (s.toString().isNotEmpty() && s.toString().isBlank()) {
            // setText re-enters afterTextChanged with an empty string, which passes the check
            // harmlessly and runs setStateIdle once more.
            binding.editDiscount.setText("")
        }
    }

    private val textChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Any edit, including one made while in success or error, returns the widget to an idle
        // state.
        override fun afterTextChanged(s: Editable?) {
            removeSpaceAtStart(s)
            setStateIdle()
        }
    }

    /**
     * Runs after every property initializer above, so the colours, drawables and strings exist
     * before setStateIdle uses them.
     */
    init {
        inflateLayout()
        initLayout()
    }

    /**
     * Registering on attach and removing on detach keeps exactly one watcher across reattachments,
     * and text set while detached causes no state change.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnTextChangedListener()
    }

    override fun onDetachedFromWindow() {
        removeTextChangedListener()
        super.onDetachedFromWindow()
    }

    private fun setOnTextChangedListener() {
        binding.editDiscount.addTextChangedListener(textChangedListener)
    }

    private fun removeTextChangedListener() {
        binding.editDiscount.removeTextChangedListener(textChangedListener)
    }

    val text: String
        get() = binding.editDiscount.text.toString().trim()

    private fun isFilled(): Boolean {
        return !binding.editDiscount.text.isNullOrBlank()
    }

    private fun inflateLayout() {
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = DataBindingUtil.inflate(
            (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater,
            R.layout.discount_input,
            this,
            true
        )
    }

    private fun initLayout() {
        setStateIdle()
    }

    /**
     * Takes a Kotlin function rather than a View.OnClickListener, so it is a separate overload of
     * the View method. Calling it again replaces both earlier handlers.
     */
    fun setOnClickListener(onClick: (discount: String) -> Unit) {
        binding.button.setOnClickListener { onClick.invoke(text) }

        // The keyboard Done action submits only in IDLE_FILL; returning false in every other case
        // leaves the action to the default handling.
        binding.editDiscount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && state == State.IDLE_FILL) {
                onClick.invoke(text)
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * The field is disabled and the button removed, so neither typing nor Done can start a second
     * submission while the progress indicator shows.
     */
    fun setStateLoading() {
        state = State.LOADING
        binding.editContainer.background = backgroundIdleFill
        binding.editDiscount.setTextColor(editTextColorIdle)
        binding.editDiscount.isEnabled = false
        binding.button.gone()
        binding.textMessage.hide()
        binding.iconSuccess.gone()
        binding.progressIndicator.visible()
    }

    fun setStateSuccess(message: String = defaultSuccessText) {
        state = State.SUCCESS
        binding.editContainer.background = backgroundSuccess
        binding.editDiscount.isEnabled = true
        binding.editDiscount.setTextColor(editTextColorSuccess)
        binding.textMessage.setTextColor(colorMessageSuccess)
        binding.textMessage.text = message
        binding.textMessage.visible()
        binding.iconSuccess.visible()
        binding.button.gone()
        binding.progressIndicator.gone()
    }

    /**
     * The field stays enabled so the user can edit the code, which through the watcher leaves the
     * error state. The button remains visible but greyed and not clickable.
     */
    fun setStateError(message: String = defaultErrorText) {
        state = State.ERROR
        binding.editContainer.background = backgroundError
        binding.editDiscount.isEnabled = true
        binding.editDiscount.setTextColor(colorError)
        binding.textMessage.setTextColor(colorError)
        binding.textMessage.text = message
        binding.textMessage.visible()
        binding.button.visible()
        binding.button.setTextColor(colorTextDisabled)
        binding.button.isClickable = false
        binding.iconSuccess.gone()
        binding.progressIndicator.gone()
    }

    fun setStateDisabled() {
        state = State.DISABLED
        binding.editDiscount.setTextColor(editHintColor)
        // Focus is cleared before disabling so the field does not keep the cursor.
        binding.editDiscount.clearFocus()
        binding.editContainer.background = backgroundDisabled
        binding.editDiscount.isEnabled = false
        binding.button.gone()
        binding.iconSuccess.gone()
        binding.textMessage.hide()
        binding.progressIndicator.gone()
    }

    /**
     * Blank content counts as empty, so "  " gives IDLE_EMPTY and "A" gives IDLE_FILL.
     */
    fun setStateIdle() {
        when {
            isFilled() -> setStateIdleFill()
            else -> setStateIdleEmpty()
        }
    }

    /**
     * When attached, emptying the text triggers the watcher and ends in IDLE_EMPTY.
     */
    fun clear() {
        binding.editDiscount.clearFocus()
        binding.editDiscount.setText("")
    }

    /**
     * Only the hint colour is set here; the text colour stays as the previous state left it.
     */
    private fun setStateIdleEmpty() {
        state = State.IDLE_EMPTY
        binding.editContainer.background = backgroundIdleEmpty
        binding.editDiscount.isEnabled = true
        binding.editDiscount.setHintTextColor(editHintColor)
        binding.button.gone()
        binding.textMessage.hide()
        binding.progressIndicator.gone()
        binding.iconSuccess.gone()
    }

    /**
     * The only state where the button is clickable and Done submits.
     */
    private fun setStateIdleFill() {
        state = State.IDLE_FILL
        binding.editContainer.background = backgroundIdleFill
        binding.editDiscount.isEnabled = true
        binding.button.visible()
        binding.button.setTextColor(colorTextEnabled)
        binding.editDiscount.setTextColor(editTextColorIdle)
        binding.button.isClickable = true
        binding.textMessage.hide()
        binding.progressIndicator.gone()
        binding.iconSuccess.gone()
    }
}
