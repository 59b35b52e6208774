/*
 * Holds a built Smack TCP configuration and derives it from the app's chat connection settings.
 * The companion builds the finished configuration, and the wrapper then exposes it and reports its
 * XMPP resource as the device id.
 */
package com.melrivo.android.chat.util.wrappedClasses

import com.melrivo.android.chat.data.model.ChatConnectionConfig
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

class XMPPTCPConnectionConfigurationWrapperImpl(private val config: XMPPTCPConnectionConfiguration) : XMPPTCPConnectionConfigurationWrapper {
    override val configuration: XMPPTCPConnectionConfiguration
        get() = config

    /**
     * Reads back the resource that getBuilder sets from deviceIdRes.
     */
    override val deviceId: String
        get() =
            config.resource.toString()

    companion object {
        fun getBuilder(chatConnectionConfig: ChatConnectionConfig): XMPPTCPConnectionConfiguration =
            XMPPTCPConnectionConfiguration.builder()
                .setHost(chatConnectionConfig.xmppHost)
                .setPort(chatConnectionConfig.xmppPort)
                .also {
                    if (chatConnectionConfig.enableDebugger) {
                        it.enableDefaultDebugger()
                    }
                }
                .setXmppDomain(chatConnectionConfig.xmppDomain)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setResource(chatConnectionConfig.deviceIdRes)
                .build()
    }
}
