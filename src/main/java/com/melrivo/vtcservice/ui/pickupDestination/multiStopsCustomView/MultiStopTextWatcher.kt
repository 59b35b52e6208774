/*
 * Reports each text change in a stop field to the listener as a MultiStopItem with the full new
 * text and the stored index.
 */
package com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView

import android.text.Editable
import android.text.TextWatcher
import com.melrivo.vtcservice.domain.model.MultiStopItem

class MultiStopTextWatcher(var items: List<MultiStopItem>, private val listener: (MultiStopItem) -> Unit): TextWatcher {

    private var position: Int = 0

    /**
     * Update this when the row moves; otherwise changes report the last set index, which is 0 by
     * default.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener(MultiStopItem(text = s.toString(), index = position))
    }

    override fun afterTextChanged(s: Editable?) {}

}
