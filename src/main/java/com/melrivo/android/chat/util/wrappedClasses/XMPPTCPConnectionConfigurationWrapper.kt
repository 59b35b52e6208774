package com.melrivo.android.chat.util.wrappedClasses

import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

/**
 * The Smack connection configuration and the device id (the XMPP resource) it was built with.
 */
interface XMPPTCPConnectionConfigurationWrapper {
    val configuration: XMPPTCPConnectionConfiguration
    val deviceId: String
}
