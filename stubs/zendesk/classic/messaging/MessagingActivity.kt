// Stand-in for the classic Zendesk messaging screen (not served): shows the chat department that
// Chat was configured with; no agent service answers.
package zendesk.classic.messaging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import zendesk.chat.Chat

interface Engine
interface Configuration

class MessagingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = Chat.chatProvidersConfiguration?.department ?: "Chat" })
    }

    class Builder {
        private var engines = listOf<Engine>()
        fun withEngines(vararg engines: Engine) = apply { this.engines = engines.toList() }
        fun show(context: Context, vararg configurations: Configuration) {
            val intent = Intent(context, MessagingActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
