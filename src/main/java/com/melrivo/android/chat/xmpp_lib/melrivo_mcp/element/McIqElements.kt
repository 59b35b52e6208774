/*
 * Builds the outgoing call-control IQs with Smack. Each nested class is an IQ whose child is <mc
 * xmlns="urn:melrivo:mc:0">, named through the IQ constructor. Its getIQChildElementBuilder adds
 * the sid attribute to that child and then one action element. Smack has already half-opened <mc>
 * when it calls the builder, so attributes must come before rightAngleBracket and children after.
 * The closing </mc> is left to Smack.
 */
package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.element

import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models.MediaType
import com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models.RejectReason

import org.jivesoftware.smack.packet.IQ

/**
 * Outgoing IQ payloads. Each is a child of <mc xmlns="urn:melrivo:mc:0"> and puts the session id on
 * <mc> as its "sid" attribute.
 */
class McIqElements {

	companion object {
		const val NAMESPACE_MC = "urn:melrivo:mc:0"
		const val ELEMENT_MC = "mc"
		const val SESSION_ID_ATT = "sid"
	}

	/**
	 * Answers a call by putting the media type and the SDP text in separately namespaced <media>
	 * and <sdp> children of <accept>.
	 */
	class AcceptExtension(
		private val sid: String,
		private val mediaType: MediaType,
		private val sdpText: String
	) : IQ(ELEMENT_MC, NAMESPACE_MC) {

		companion object {
			val ELEMENT = "accept"
			const val NAMESPACE_MEDIA = "urn:melrivo:xmpp:mc:media:0"
			const val ELEMENT_MEDIA = "media"
			const val ELEMENT_SDP = "sdp"
			const val NAMESPACE_SDP = "urn:melrivo:xmpp:mc:sdp:0"
			const val TYPE_ATT = "type"
		}

		public override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
			xml.attribute(SESSION_ID_ATT, sid)
			xml.rightAngleBracket()

			xml.openElement(ELEMENT)

			xml.halfOpenElement(ELEMENT_MEDIA) // <media
			xml.xmlnsAttribute(NAMESPACE_MEDIA)
			// The enum constant's name is written as is, so renaming a MediaType constant changes
			// what goes on the wire.
			xml.attribute(TYPE_ATT, mediaType.name)
			xml.closeEmptyElement()

			xml.halfOpenElement(ELEMENT_SDP)
			xml.xmlnsAttribute(NAMESPACE_SDP)
			// The sdp type is fixed here whatever the SDP text holds, and text() escapes markup
			// characters in the SDP body.
			xml.attribute(TYPE_ATT, "offer")
			xml.rightAngleBracket()
			xml.text(sdpText)
			xml.closeElement(ELEMENT_SDP)

			xml.closeElement(ELEMENT) // </accept>

			return xml
		}
	}

	/**
	 * EndExtension and RingingExtension differ only in the element name; each yields output of the
	 * form <mc sid="…"><end/></mc> with one empty child.
	 */
	class EndExtension(private val sid: String) :
		IQ(ELEMENT_MC, NAMESPACE_MC) {

		companion object {
			val ELEMENT = "end"
		}

		public override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
			xml.attribute(SESSION_ID_ATT, sid)
			xml.rightAngleBracket()
			xml.halfOpenElement(ELEMENT)
			xml.closeEmptyElement()
			return xml
		}
	}

	class RingingExtension(
		private val sid: String
	) : IQ(ELEMENT_MC, NAMESPACE_MC) {

		companion object {
			val ELEMENT = "ringing"
		}

		public override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
			xml.attribute(SESSION_ID_ATT, sid)
			xml.rightAngleBracket()
			xml.halfOpenElement(ELEMENT)
			xml.closeEmptyElement()
			return xml
		}
	}

	class RejectExtension(
		private val sid: String,
		private val rejectReason: RejectReason
	) : IQ(ELEMENT_MC, NAMESPACE_MC) {

		companion object {
			val ELEMENT = "reject"
			const val ELEMENT_REASON = "reason"
		}

		public override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
			xml.attribute(SESSION_ID_ATT, sid)
			xml.rightAngleBracket()
			xml.openElement(ELEMENT)
			xml.openElement(ELEMENT_REASON)
			// The RejectReason constant's name becomes an element name, giving
			// <reject><reason><X/></reason></reject>, so constant names must be valid XML names.
			xml.halfOpenElement(rejectReason.name)
			xml.closeEmptyElement()
			xml.closeElement(ELEMENT_REASON)
			xml.closeElement(ELEMENT)
			return xml
		}
	}

	/**
	 * Carries one ICE candidate. sdpMLineIndex is taken as a String, so callers convert the index
	 * themselves; for example, 0 becomes sdpMLineIndex="0".
	 */
	class CandidateExtension(
		private val sid: String,
		private val sdp: String,
		private val sdpMLineIndex: String,
		private val sdpMid: String
	) : IQ(ELEMENT_MC, NAMESPACE_MC) {

		companion object {
			val ELEMENT = "candidate"
			const val SESSION_DESCRIPTION_PROTOCOL = "sdp"
			const val SDP_M_LINE_INDEX = "sdpMLineIndex"
			const val SDP_MID = "sdpMid"
		}

		public override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
			xml.attribute(SESSION_ID_ATT, sid)
			xml.rightAngleBracket()

			// All three values are attributes of a single empty <candidate/> element, with no
			// nested children.
			xml.halfOpenElement(ELEMENT) // <candidate
			xml.attribute(SESSION_DESCRIPTION_PROTOCOL, sdp)
			xml.attribute(SDP_M_LINE_INDEX, sdpMLineIndex)
			xml.attribute(SDP_MID, sdpMid)

			xml.closeEmptyElement()
			return xml
		}
	}
}
