// Stand-in for the Zendesk SDK's toolbar progress view (not served): a horizontal progress bar.
package zendesk.commonui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class AlmostRealProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
