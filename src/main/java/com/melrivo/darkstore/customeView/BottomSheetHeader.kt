/*
 * Wraps a bottom sheet header that has a title, an optional description and a close icon, whose
 * click runs a caller-supplied action through a debounced listener.
 */
package com.melrivo.darkstore.customeView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrivo.darkstore.databinding.BottomSheetHeaderBinding
import com.melrivo.darkstore.utils.setDebouncedClickListener

class BottomSheetHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = BottomSheetHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previous listener on the close icon.
     */
    fun setCloseButtonClicked(action: () -> Unit) {
        binding.imgClose.setDebouncedClickListener {
            action.invoke()
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * Once set, the description stays visible, because no method here hides it again.
     */
    fun setDescription(description: String) {
        binding.description.apply {
            visibility = View.VISIBLE
            text = description
        }
    }

}
