/*
 * Sends and reads chat markers in multi-user chats. buildMarkerStateMessage turns a
 * ChatMarkersState into its marker element, and the MultiUserChat extension updateMarkerState
 * sends it, passing any failure to onChatMarkerError instead of throwing.
 * getChatMarkerStateMessage works the other way: it reports which marker a received message
 * carries and the id that marker refers to.
 */
package com.melrivo.android.chat.xmpp_lib.muc.utils

import com.melrivo.android.chat.xmpp_lib.muc.models.MarkerStateWrapper

import java.io.IOException

import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements.AcknowledgedExtension
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements.DisplayedExtension
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements.MarkableExtension
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements.ReceivedExtension
import org.jivesoftware.smackx.muc.MultiUserChat

import timber.log.Timber

object XmppChatMarker {

    /**
     * Displayed, received, markable and acknowledged are mapped here; markable uses the shared
     * MarkableExtension instance and ignores messageId.
     */
    private fun buildMarkerStateMessage(newState: ChatMarkersState,messageId:String): MessageBuilder {
        // This stays null only if no branch below matches.
        var element:ExtensionElement?=null

        when(newState) {

           ChatMarkersState.displayed -> {
                element=DisplayedExtension(messageId)
           }
            ChatMarkersState.received -> {
                element=ReceivedExtension(messageId)
            }

            ChatMarkersState.markable -> {
                element=MarkableExtension.INSTANCE
            }
            ChatMarkersState.acknowledged -> {
                element=AcknowledgedExtension(messageId)
            }

            else -> {}
        }

        // The builder is returned unbuilt and without a recipient, so the room's sendMessage
        // completes and addresses it.
        return StanzaBuilder.buildMessage()
                .addExtension(element)

    }

    /**
     * Every branch only logs at debug level. Nothing is rethrown, so callers of updateMarkerState
     * never see a failure.
     */
    private fun onChatMarkerError(e: Exception) {
        when (e) {
            is XMPPException -> {
                Timber.d(" XMPPException " + e.stackTrace)
            }
            is SmackException -> {
                Timber.d(" SmackException  " + e.stackTrace)
            }
            is IOException -> {
                Timber.d(" IOException  " + e.message)
            }
            is InterruptedException -> {
                Timber.d(" InterruptedException  " + e.stackTrace)
            }
            else -> {
                Timber.d(" Unhandled exception  " + e.stackTrace)
            }
        }
    }

    /**
     * Markers are checked in a fixed order: markable, displayed, received, acknowledged. A message
     * that is both markable and displayed for id "x" is reported as markable with an empty id, and
     * the "x" is lost.
     */
    fun getChatMarkerStateMessage(msg:Message): MarkerStateWrapper? {
        val markableExt = msg.getExtension(MarkableExtension.QNAME)
        val displayedExt = msg.getExtension(DisplayedExtension.QNAME)
        val receivedExt = msg.getExtension(ReceivedExtension.QNAME)
        val acknowledgedExt = msg.getExtension(AcknowledgedExtension.QNAME)

        return if (markableExt != null) {
            // A markable element refers to no message, so the wrapper gets an empty string as its
            // id.
            MarkerStateWrapper(ChatMarkersState.markable, "")
        } else if (displayedExt != null) {
            MarkerStateWrapper(ChatMarkersState.displayed, (displayedExt as DisplayedExtension).id)
        } else if (receivedExt != null) {
            MarkerStateWrapper(ChatMarkersState.received, (receivedExt as ReceivedExtension).id)
        } else if (acknowledgedExt != null) {
            MarkerStateWrapper(ChatMarkersState.acknowledged, (acknowledgedExt as AcknowledgedExtension).id)
        } else null
    }

    /**
     * This is a member extension of the object, so callers can use it only where XmppChatMarker is
     * the receiver in scope, for example inside with(XmppChatMarker) { room.updateMarkerState(id,
     * state) }.
     */
    fun MultiUserChat.updateMarkerState(messageId:String,newState: ChatMarkersState) {
        try {
            sendMessage(buildMarkerStateMessage(newState,messageId))

        } catch (e: Exception) {
            // Catching Exception also swallows InterruptedException, so a thread's interrupt is
            // only logged here.
            onChatMarkerError(e)
        }
    }
}
