package com.melrivo.android.chat

import com.melrivo.client.App
import org.apache.vysper.mina.TCPEndpoint
import org.apache.vysper.storage.inmemory.MemoryStorageProviderRegistry
import org.apache.vysper.xmpp.addressing.Entity
import org.apache.vysper.xmpp.addressing.EntityImpl
import org.apache.vysper.xmpp.authorization.AccountManagement
import org.apache.vysper.xmpp.delivery.StanzaRelay
import org.apache.vysper.xmpp.delivery.failure.DeliveryFailureStrategy
import org.apache.vysper.xmpp.modules.extension.xep0045_muc.MUCModule
import org.apache.vysper.xmpp.server.DefaultServerRuntimeContext
import org.apache.vysper.xmpp.server.XMPPServer
import org.apache.vysper.xmpp.stanza.MessageStanzaType
import org.apache.vysper.xmpp.stanza.Stanza
import org.apache.vysper.xmpp.stanza.StanzaBuilder
import org.conscrypt.Conscrypt
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import okhttp3.mockwebserver.MockWebServer
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The chat's servers for the tests, on 127.0.0.1, one of each per test JVM, as the chat keeps its
 * XMPP connection and its repositories process-wide: the backend (a MockWebServer that each test
 * gives its own dispatcher) and Apache Vysper with multi-user chat as the XMPP server, with a TLS key
 * made by keytool.
 */
object ChatServers {
    const val DOMAIN = "chat.test"
    private const val KEY_PASSWORD = "chat-test"
    private val keyStore = File.createTempFile("chat", ".jks").apply { delete(); deleteOnExit() }
    private val accounts = MemoryStorageProviderRegistry()
    val xmppPort = ServerSocket(0).use { it.localPort }
    val backend = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    init {
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        ProcessBuilder(keytool, "-genkeypair", "-alias", "chat", "-keyalg", "RSA", "-dname", "CN=$DOMAIN",
            "-keystore", keyStore.path, "-storetype", "JKS", "-storepass", KEY_PASSWORD, "-keypass", KEY_PASSWORD)
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor()
        // This machine trusts the server's key, as a device trusts its chat server's certificate: App's chat
        // client takes the platform's trust.
        System.setProperty("javax.net.ssl.trustStore", keyStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", KEY_PASSWORD)
        val server = XMPPServer(DOMAIN)
        server.addEndpoint(TCPEndpoint().apply { setPort(xmppPort) })
        server.setStorageProviderRegistry(accounts)
        server.setTLSCertificateInfo(keyStore, KEY_PASSWORD)
        server.start()
        // Vysper 0.7's TLS layer (MINA 2.0) stalls on a TLS 1.3 handshake, and on one between two TLS providers:
        // the server speaks TLS 1.2 on Conscrypt, the provider that Robolectric gives the app.
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store(), KEY_PASSWORD.toCharArray()) }
        val tls = SSLContext.getInstance("TLSv1.2", Conscrypt.newProvider()).apply { init(keys.keyManagers, arrayOf(trustManager()), null) }
        (server.serverRuntimeContext as DefaultServerRuntimeContext).setTlsContextFactory { tls }
        server.addModule(MUCModule("conference"))
        val context = server.serverRuntimeContext as DefaultServerRuntimeContext
        val relayField = DefaultServerRuntimeContext::class.java.getDeclaredField("stanzaRelay")
        relayField.isAccessible = true
        relayField.set(context, RoomRelay(relayField.get(context) as StanzaRelay))
    }

    /** Points App's chat settings at these servers (before App starts). */
    fun pointApp() {
        App.CHAT_URL = backend.url("/").toString()
        App.CHAT_XMPP_HOST = "127.0.0.1"
        App.CHAT_XMPP_PORT = xmppPort
        App.CHAT_XMPP_DOMAIN = DOMAIN
    }

    fun addUser(user: String, password: String) {
        val accountManagement = accounts.retrieve(AccountManagement::class.java) as AccountManagement
        accountManagement.addUser(EntityImpl.parseUnchecked("$user@$DOMAIN"), password)
    }

    /** A client configuration for this server, trusting its key. */
    fun clientConfig(resource: String): XMPPTCPConnectionConfiguration {
        return XMPPTCPConnectionConfiguration.builder()
            .setHost("127.0.0.1")
            .setPort(xmppPort)
            .setXmppDomain(DOMAIN)
            .setResource(resource)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            .setCustomX509TrustManager(trustManager())
            .setEnabledSSLProtocols(arrayOf("TLSv1.2"))
            .build()
    }

    private fun store() = KeyStore.getInstance("JKS").apply { keyStore.inputStream().use { load(it, KEY_PASSWORD.toCharArray()) } }

    private fun trustManager() = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(store()) }.trustManagers[0] as X509TrustManager

    /**
     * What a production MUC service adds and Vysper 0.7 doesn't: a stanza-id (XEP-0359) on each
     * room message, and the room subject after a user's own join presence (XEP-0045 7.2.15).
     */
    private class RoomRelay(private val relay: StanzaRelay) : StanzaRelay {
        override fun relay(receiver: Entity, stanza: Stanza, strategy: DeliveryFailureStrategy) {
            val room = stanza.from?.takeIf { it.domain == "conference.$DOMAIN" }?.bareJID
            if (room != null && stanza.name == "message" && stanza.getInnerElementsNamed("body").isNotEmpty()) {
                val withId = StanzaBuilder.createClone(stanza, true, null)
                    .startInnerElement("stanza-id", "urn:xmpp:sid:0")
                    .addAttribute("id", "${room.node}-${stanza.getAttributeValue("id")}")
                    .addAttribute("by", room.fullQualifiedName)
                    .endInnerElement()
                    .build()
                relay.relay(receiver, withId, strategy)
                return
            }
            relay.relay(receiver, stanza, strategy)
            val ownJoin = stanza.name == "presence" && stanza.getAttributeValue("type") == null &&
                stanza.getInnerElementsNamed("x").any { x -> x.getInnerElementsNamed("status").any { it.getAttributeValue("code") == "110" } }
            if (room != null && ownJoin) {
                val subject = StanzaBuilder.createMessageStanza(room, receiver, MessageStanzaType.GROUPCHAT, null, null)
                    .startInnerElement("subject", "jabber:client").endInnerElement().build()
                relay.relay(receiver, subject, strategy)
            }
        }
    }
}
