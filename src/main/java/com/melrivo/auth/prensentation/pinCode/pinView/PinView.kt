/*
 * Builds a numeric one-line PIN edit text whose settings all come from the init block. It applies
 * the attributes first, then the input type, the done action and the length cap, and last the two
 * listeners that forward to optional callbacks. The callbacks start null and are set later through
 * the two setters, so edits or done presses before that report nothing.
 */
package com.melrivo.auth.prensentation.pinCode.pinView

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import com.melrivo.auth.Styleables

/**
 * The PIN field: one line of itemCount digits (attribute itemCount, 6 by default) under a line of
 * lineColor. It reports after each edit whether the PIN is complete, and calls the done listener
 * when the keyboard's done key is pressed.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {
    private val itemCount: Int
    private var onTextChanged: ((Boolean) -> Unit)? = null
    private var onDone: (() -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, Styleables.Pin).apply {
            // Read first, because the length filter and the completeness check both use this
            // count.
            itemCount = getInt(Styleables.Pin_itemCount, 6)
            getColorStateList(Styleables.Pin_lineColor)?.let { setLineColor(it) }
            recycle()
        }
        inputType = InputType.TYPE_CLASS_NUMBER
        imeOptions = EditorInfo.IME_ACTION_DONE
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        movementMethod = NoOpMovementMethod
        // Returns true, consuming the action, only for the done key; any other action returns
        // false and keeps its default handling.
        setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) onDone?.invoke() }
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Example with the default count of 6: typing the sixth digit reports true, deleting
            // one reports false, and a null text reports false.
            override fun afterTextChanged(s: Editable?) {
                onTextChanged?.invoke(s?.length == itemCount)
            }
        })
    }

    fun setLineColor(color: Int) = setLineColor(ColorStateList.valueOf(color))

    /**
     * Sets the line color as the background tint; null clears the tint.
     */
    fun setLineColor(colors: ColorStateList?) = ViewCompat.setBackgroundTintList(this, colors)

    fun setOnTextChangedListener(listener: (Boolean) -> Unit) {
        onTextChanged = listener
    }

    fun setOnDoneListener(listener: () -> Unit) {
        onDone = listener
    }
}
