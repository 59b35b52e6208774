// Stand-in for the classic Zendesk Chat SDK (not served): keeps the visitor and department that
// chats start with, and the chat screen's settings.
package zendesk.chat

import zendesk.classic.messaging.Configuration
import zendesk.classic.messaging.Engine

object Chat {
    var chatProvidersConfiguration: ChatProvidersConfiguration? = null
        private set

    fun setChatProvidersConfiguration(configuration: ChatProvidersConfiguration) {
        chatProvidersConfiguration = configuration
    }
}

class VisitorInfo private constructor(val name: String?, val phoneNumber: String?) {
    class Builder {
        private var name: String? = null
        private var phoneNumber: String? = null
        fun withName(name: String) = apply { this.name = name }
        fun withPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun build() = VisitorInfo(name, phoneNumber)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

class ChatProvidersConfiguration private constructor(val visitorInfo: VisitorInfo?, val department: String?) {
    class Builder {
        private var visitorInfo: VisitorInfo? = null
        private var department: String? = null
        fun withVisitorInfo(visitorInfo: VisitorInfo) = apply { this.visitorInfo = visitorInfo }
        fun withDepartment(department: String) = apply { this.department = department }
        fun build() = ChatProvidersConfiguration(visitorInfo, department)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

enum class ChatMenuAction { END_CHAT }

class ChatConfiguration private constructor(
    val agentAvailabilityEnabled: Boolean,
    val offlineFormEnabled: Boolean,
    val transcriptEnabled: Boolean,
    val menuActions: List<ChatMenuAction>
) : Configuration {
    class Builder {
        private var agentAvailability = true
        private var offlineForm = true
        private var transcript = true
        private var actions = listOf<ChatMenuAction>()
        fun withAgentAvailabilityEnabled(enabled: Boolean) = apply { agentAvailability = enabled }
        fun withOfflineFormEnabled(enabled: Boolean) = apply { offlineForm = enabled }
        fun withTranscriptEnabled(enabled: Boolean) = apply { transcript = enabled }
        fun withChatMenuActions(vararg actions: ChatMenuAction) = apply { this.actions = actions.toList() }
        fun build() = ChatConfiguration(agentAvailability, offlineForm, transcript, actions)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

/**
 * This engine has no behavior and starts no chat session, unlike Zendesk's ChatEngine, which runs
 * the conversation with an agent.
 */
class ChatEngine private constructor() : Engine {
    companion object {
        @JvmStatic fun engine(): Engine = ChatEngine()
    }
}
