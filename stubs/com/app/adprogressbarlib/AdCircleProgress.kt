// Stand-in for the AdCircleProgress view library (JitPack, not served): a determinate progress
// bar whose progress the app advances with setAdProgress.
package com.app.adprogressbarlib

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class AdCircleProgress(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    fun setAdProgress(progress: Int) {
        this.progress = progress % (max + 1)
    }
}
