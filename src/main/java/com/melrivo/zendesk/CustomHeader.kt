package com.melrivo.zendesk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class CustomHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0
) : ConstraintLayout(context, attrs) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.chat_header, this)

        // Requires ZendeskModule to be built first, or requireInstance() throws. The header image
        // may not be set yet; the header then shows no image.
        ZendeskModule.requireInstance().messagingHeaderImage?.let { headerImage ->
            findViewById<ImageView>(R.id.headerImage).setImageDrawable(ContextCompat.getDrawable(context,
                headerImage
            ))
        }
    }
}
