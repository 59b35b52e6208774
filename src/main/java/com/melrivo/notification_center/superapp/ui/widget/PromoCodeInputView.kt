/*
 * A promo code entry view with four visual states (reset, enabled, loading, error); each state
 * method rewrites the same full set of properties on the input, error icon, status text and
 * confirm button, so no state leaves traces of the previous one. A text watcher, added on attach
 * and removed on detach, switches between reset and enabled as the input becomes blank or
 * non-blank. Callers drive the loading and error states and receive confirm taps through
 * setOnClick.
 */
package com.melrivo.notification_center.superapp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.melrivo.notification_center.ColorIds
import com.melrivo.notification_center.DrawableResources
import com.melrivo.notification_center.StringResources
import com.melrivo.notification_center.databinding.PromoCodeInputBinding

class PromoCodeInputView @JvmOverloads constructor(
    private val context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var binding: PromoCodeInputBinding
    /**
     * Kept so the same watcher instance can be removed on detach; null until the view first
     * attaches.
     */
    private var textChangeListener: TextWatcher? = null

    // String resources
    private val defaultStatusMessage = context.getString(StringResources.promo_code_status_default_msg)
    private val errorStatusMessage = context.getString(StringResources.promo_code_status_error_msg)

    // Drawable resources
    private val errorBackgroundRes = DrawableResources.bg_enter_promo_code_error
    private val defaultBackgroundRes = DrawableResources.bg_enter_promo_code

    // Color resources
    private val tintBackgroundRes = ColorIds.tint_100
    private val primaryBackgroundRes = ColorIds.primary_600

    private val tintTextColor = ContextCompat.getColor(context, ColorIds.tint_600)
    private val whiteTextColor = ContextCompat.getColor(context, ColorIds.just_white)
    private val errorTextColor = ContextCompat.getColor(context, ColorIds.negative_700)
    private val defaultTextColor = ContextCompat.getColor(context, ColorIds.tint_800)

    /**
     * Leading and trailing whitespace are dropped, so "  ABC " yields "ABC" and an all-space entry
     * yields an empty string.
     */
    val enteredValue get() = binding.promoCodeInput.text.trim().toString()

    /**
     * The button is greyed and unclickable, so the rejected code cannot be resent until an edit
     * makes the watcher switch to the enabled state.
     */
    fun showErrorState() {
        binding.apply {
            promoCodeInput.applyBackgroundRes(errorBackgroundRes)
            errorIcon.isVisible = true
            promoStatusText.setTextColor(errorTextColor)
            promoStatusText.text = errorStatusMessage
            confirmBinding.root.applyTintRes(tintBackgroundRes)
            confirmBinding.root.isClickable = false
            confirmBinding.progressCircular.isVisible = false
            confirmBinding.confirmText.setTextColor(tintTextColor)
        }
    }

    /**
     * Unlike the error and loading states, this leaves the confirm button clickable while giving
     * it the same grey look.
     */
    fun resetInput() {
        binding.apply {
            promoCodeInput.text.clear()
            promoCodeInput.applyBackgroundRes(defaultBackgroundRes)
            errorIcon.isVisible = false
            promoStatusText.setTextColor(defaultTextColor)
            promoStatusText.text = defaultStatusMessage
            confirmBinding.root.applyTintRes(tintBackgroundRes)
            confirmBinding.root.isClickable = true
            confirmBinding.progressCircular.isVisible = false
            confirmBinding.confirmText.setTextColor(tintTextColor)
        }
    }

    fun showEnabledState() {
        binding.apply {
            promoCodeInput.applyBackgroundRes(defaultBackgroundRes)
            errorIcon.isVisible = false
            promoStatusText.setTextColor(defaultTextColor)
            promoStatusText.text = defaultStatusMessage
            confirmBinding.root.applyTintRes(primaryBackgroundRes)
            confirmBinding.root.isClickable = true
            confirmBinding.progressCircular.isVisible = false
            confirmBinding.confirmText.setTextColor(whiteTextColor)
        }
    }

    /**
     * The spinner shows while the button is greyed and unclickable, until the caller picks another
     * state or an edit triggers the watcher.
     */
    fun showLoadingState() {
        binding.apply {
            promoCodeInput.applyBackgroundRes(defaultBackgroundRes)
            errorIcon.isVisible = false
            promoStatusText.setTextColor(defaultTextColor)
            promoStatusText.text = defaultStatusMessage
            confirmBinding.root.applyTintRes(tintBackgroundRes)
            confirmBinding.root.isClickable = false
            confirmBinding.progressCircular.isVisible = true
            confirmBinding.confirmText.setTextColor(tintTextColor)
        }
    }

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PromoCodeInputBinding.inflate(inflater, this, true)
    }

    /**
     * Resetting before the watcher is added keeps the clear() inside resetInput from reaching the
     * watcher.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resetInput()
        addTextWatcher()
    }

    /**
     * Pairs with the add in onAttachedToWindow, so a detached and reattached view does not end up
     * with two watchers.
     */
    override fun onDetachedFromWindow() {
        removeTextWatcher()
        super.onDetachedFromWindow()
    }

    fun removeTextWatcher() {
        textChangeListener?.let { binding.promoCodeInput.removeTextChangedListener(it) }
    }

    private fun addTextWatcher() {
        val watcher =
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Null or whitespace-only text counts as empty, so typing only spaces keeps
                    // the reset look.
                    if (binding.promoCodeInput.text?.isBlank() ?: true)
                        resetInput()
                    else
                        showEnabledState()
                }
            }
        binding.promoCodeInput.addTextChangedListener(watcher)

        textChangeListener = watcher
    }

    /**
     * View.setOnClickListener also makes the button clickable, so calling this after
     * showErrorState or showLoadingState lifts their isClickable = false until the next state
     * change.
     */
    fun setOnClick(onClickListener: OnClickListener) {
        binding.confirmBinding.root.setOnClickListener(onClickListener)
    }
}
