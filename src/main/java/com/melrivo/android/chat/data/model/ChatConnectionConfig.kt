package com.melrivo.android.chat.data.model

import android.content.Context
import com.melrivo.android.chat.util.MelrivoUtils
import com.melrivo.android.chat.util.wrappedClasses.XMPPTCPConnectionConfigurationWrapper
import com.melrivo.android.chat.util.wrappedClasses.XMPPTCPConnectionConfigurationWrapperImpl

public class ChatConnectionConfig(
    internal val deviceIdRes: String,
    internal val xmppHost: String,
    internal val xmppPort: Int,
    internal val enableDebugger: Boolean = false,
    // the XMPP domain defaults to the host
    internal val xmppDomain: String = xmppHost
) {
    fun getXMPPTCPConnectionConfigurationWrapper(): XMPPTCPConnectionConfigurationWrapper {
        var builder = XMPPTCPConnectionConfigurationWrapperImpl.getBuilder(this)
        return XMPPTCPConnectionConfigurationWrapperImpl(builder)
    }

    companion object {
        @JvmStatic
        fun defaultConnectionConfig(context: Context): ChatConnectionConfig {
            val sha1DeviceId = MelrivoUtils.getSHA1DeviceId(context)
            return ChatConnectionConfig(sha1DeviceId, XMPP_HOST, XMPP_PORT, xmppDomain = XMPP_DOMAIN)
        }

        /** The XMPP server that the default configuration connects to: settings the host app gives before it builds a chat. */
        var XMPP_HOST = "ejabberd.chat.example"
        var XMPP_PORT = 443
        var XMPP_DOMAIN = XMPP_HOST

    }

}
