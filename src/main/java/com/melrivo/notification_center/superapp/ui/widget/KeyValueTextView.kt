/*
 * A compound view that inflates a two-label layout into itself and shows a key and a value string,
 * taken from XML attributes or set from code; each setter stores the string and writes it to its
 * label at once.
 */
package com.melrivo.notification_center.superapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrivo.notification_center.ResourceIds
import com.melrivo.notification_center.databinding.KeyValueTextViewBinding

class KeyValueTextView @JvmOverloads constructor(
    private val context: Context,
    private val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var binding: KeyValueTextViewBinding

    /**
     * The initial empty value goes straight into the backing field without running the setter, so
     * the not-yet-inflated binding is not touched during construction.
     */
    var keyText: String = ""
        set(value) {
            field = value
            binding.keyTv.text = value
        }
    var valueText: String = ""
        set(value) {
            field = value
            binding.valueTv.text = value
        }


    init {
        inflateBinding()
        // Must run after inflateBinding, because assigning keyText and valueText here goes through
        // setters that write to the binding.
        applyStyledAttributes()
    }

    private fun inflateBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = KeyValueTextViewBinding.inflate(inflater, this, true)
    }

    private fun applyStyledAttributes() {
        context.obtainStyledAttributes(attributeSet, ResourceIds.KeyValueTextView).apply {
            // Missing attributes fall back to empty text
            keyText = getString(ResourceIds.KeyValueTextView_keyText).orEmpty()
            valueText = getString(ResourceIds.KeyValueTextView_valueText).orEmpty()
        }.recycle()
    }
}
