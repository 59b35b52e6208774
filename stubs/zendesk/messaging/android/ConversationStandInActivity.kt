// Stand-in for the Zendesk messaging SDK's conversation screen (not served). Like the SDK, it
// shows the `zui_view_messaging` layout, which the app overrides with its own (header, input box,
// message list); no agent service answers.
package zendesk.messaging.android

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

class ConversationStandInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this)
        val layout = resources.getIdentifier("zui_view_messaging", "layout", packageName)
        if (layout != 0) layoutInflater.inflate(layout, content)
        setContentView(content)
    }
}
