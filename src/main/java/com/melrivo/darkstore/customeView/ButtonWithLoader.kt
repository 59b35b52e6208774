/*
 * Pairs a button with a progress indicator, so one call switches between a clickable button with a
 * title and a disabled button that shows a spinner.
 */
package com.melrivo.darkstore.customeView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.melrivo.darkstore.databinding.ButtonWithLoaderBinding
import com.melrivo.darkstore.utils.setDebouncedClickListener

class ButtonWithLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: ButtonWithLoaderBinding

    init {
        binding = ButtonWithLoaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setLoading(isLoading: Boolean) {
        binding.btn.apply {
            // Scaling the text to zero width hides the title without clearing it, so
            // setLoading(false) brings the same title back.
            textScaleX = if (isLoading) 0f else 1f
            // The button is disabled while loading, so its action cannot be fired again.
            isEnabled = !isLoading
        }

        binding.pb.isVisible = isLoading
    }

    fun setButtonClicked(action: () -> Unit) {
        binding.btn.setDebouncedClickListener { action.invoke() }
    }

    fun setTitle(title: String) {
        binding.btn.text = title
    }

}
