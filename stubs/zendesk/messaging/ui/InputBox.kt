// Stand-in for the Zendesk SDK's message input view (not served): a text field.
package zendesk.messaging.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class InputBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs)
