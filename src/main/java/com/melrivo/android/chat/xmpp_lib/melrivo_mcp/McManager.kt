/*
 * Sends call-signalling stanzas for one session id over a single XMPP connection. The accept,
 * candidate, end, reject and ringing requests are IQs built from McIqElements, and each call
 * blocks until the server replies. An error reply or a timeout comes back as the declared
 * exception, and the reply itself is discarded. sendMessageWithChat instead puts a
 * McMessageElements extension into a chat-type message and sends it through a given Chat without
 * waiting for any reply. No session state is kept between calls, so the caller passes the sid
 * every time.
 */
package com.melrivo.android.chat.xmpp_lib.melrivo_mcp

import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.element.McIqElements
import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.element.McMessageElements
import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models.McSessionState
import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models.MediaType
import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models.RejectReason

import org.jivesoftware.smack.Manager
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StanzaBuilder

/**
 * The connection is nullable. When it is null, every IQ method returns without sending anything
 * and without throwing.
 */
class McManager(private val conn: XMPPConnection?) : Manager(conn) {
    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    /**
     * The AcceptExtension arguments are ordered sid, mediaType, sdp, which is not the order of
     * this method's parameters.
     */
    fun sendIqAccept(sid: String, sdp: String, mediaType: MediaType) {
        val accept = McIqElements.AcceptExtension(sid, mediaType, sdp)
        conn?.sendIqRequestAndWaitForResponse<IQ>(accept)
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    /**
     * The m-line index and mid travel as strings and are passed in the order sid, sdp, index, mid.
     */
    fun sendIqCandidate(sid: String, sdp: String, sdpMLineIndex: String, sdpMid: String) {
        val candidate = McIqElements.CandidateExtension(sid, sdp, sdpMLineIndex, sdpMid)
        conn?.sendIqRequestAndWaitForResponse<IQ>(candidate)
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    /**
     * Only the session id is sent; the peer has to match it to the session it wants to end.
     */
    fun sendIqEnd(sid: String) {
        val end = McIqElements.EndExtension(sid)
        conn?.sendIqRequestAndWaitForResponse<IQ>(end)
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    /**
     * The reason is passed to RejectExtension as it is; this method does not check it against the
     * session.
     */
    fun sendIqReject(sid: String, reason: RejectReason) {
        val reject = McIqElements.RejectExtension(sid, reason)
        conn?.sendIqRequestAndWaitForResponse<IQ>(reject)
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class
    )
    fun sendIqRinging(sid: String) {
        val ringing = McIqElements.RingingExtension(sid)
        // Only this method sets the IQ type before sending; the others send their IQs with
        // whatever type they were built with.
        ringing.type=IQ.Type.set
        conn?.sendIqRequestAndWaitForResponse<IQ>(ringing)
    }

    /**
     * Only send failures are declared, because a chat message gets no reply to wait for. If chat
     * is null, nothing is sent.
     */
    @Throws(InterruptedException::class, SmackException.NotConnectedException::class)
    fun sendMessageWithChat(
        state: McSessionState,
        sid: String,
        withData: Boolean,
        chat: Chat?
    ) {
        val element: ExtensionElement
        // element is a val that is assigned only inside these branches, so the compiler requires
        // this when to cover every McSessionState value. A new state needs a new branch here.
        // withData is used only for propose.
        when (state) {
            McSessionState.propose -> {
                element = McMessageElements.ProposeExtension(sid, withData)
            }
            McSessionState.accept -> {
                element = McMessageElements.AcceptExtension(sid)
            }
            McSessionState.reject -> {
                element = McMessageElements.RejectExtension(sid)
            }
            McSessionState.cancel -> {
                element = McMessageElements.CancelExtension(sid)
            }
        }

        // No recipient is set here; the Chat that sends the message supplies it.
        val message: Message = StanzaBuilder.buildMessage().ofType(Message.Type.chat)
            .addExtension(element).build()
        chat?.send(message)

    }
}
