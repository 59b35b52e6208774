package com.melrivo.loyalty.ui.screens.pointstimeline

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melrivo.loyalty.R

/** A row of the points history; an unread row is drawn on a tinted background. */
class TimelineItemConstrainLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    fun setUnread(unread: Boolean) {
        if (unread) setBackgroundColor(ContextCompat.getColor(context, R.color.greyscale_50))
        else background = null
    }
}
