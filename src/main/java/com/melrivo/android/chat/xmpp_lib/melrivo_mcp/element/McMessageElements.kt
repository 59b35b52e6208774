/*
 * Defines the call-signalling message extensions. Each class writes one self-closing element in
 * urn:melrivo:mc-message:0 with a sid attribute, and its companion from() pulls the same element
 * back out of a received Message. XmlStringBuilder(this) opens the element with the name and xmlns
 * the class reports. So getElementName and getNamespace must stay in step with the ELEMENT
 * constant that from() looks up. The enclosingNamespace argument is ignored, so xmlns is always
 * written.
 */
package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.element

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * Message extensions in namespace urn:melrivo:mc-message:0. Each is a self-closing element with a
 * "sid" attribute, the same attribute name the mc IQs use.
 */
open class McMessageElements {

	companion object {
		const val NAMESPACE = "urn:melrivo:mc-message:0"
	}

	/**
	 * Writes sid and nothing else; the element name and namespace must come from the subclass,
	 * since getElementName and getNamespace are left abstract here.
	 */
	abstract class McExtensionWithId(
		val sid: String
	) : ExtensionElement {

		override fun toXML(enclosingNamespace: XmlEnvironment): XmlStringBuilder {
			val xmlStringBuilder = XmlStringBuilder(this)
			xmlStringBuilder.attribute("sid", sid)
			xmlStringBuilder.closeEmptyElement()
			return xmlStringBuilder
		}
	}

	class ProposeExtension(
		val sid: String,
		val ringing: Boolean
	) : ExtensionElement {

		companion object {
			val ELEMENT = "propose"

			/**
			 * Looks the extension up by element name and namespace. The declared return type is
			 * non-null, so callers expect the message to carry a propose.
			 */
			fun from(message: Message): ProposeExtension {
				// getExtension yields null when the message has no such element, and casting null
				// to this non-null type throws. The cast also throws when the parsed extension is
				// of another class, which depends on the provider registered for this name and
				// namespace.
				return message.getExtension(ELEMENT, NAMESPACE) as ProposeExtension
			}
		}

		override fun getNamespace(): String {
			return NAMESPACE
		}

		override fun getElementName(): String {
			return ELEMENT
		}

		override fun toXML(enclosingNamespace: XmlEnvironment): XmlStringBuilder {
			val xmlStringBuilder = XmlStringBuilder(this)
			xmlStringBuilder.attribute("sid", sid)
			// The Boolean is written as the attribute text true or false.
			xmlStringBuilder.attribute("ringing", ringing)
			xmlStringBuilder.closeEmptyElement()
			return xmlStringBuilder
		}
	}

	/**
	 * Same shape as CancelExtension and RejectExtension. These accept and reject elements are
	 * distinct from the IQ elements of the same names because their namespace differs.
	 */
	class AcceptExtension(val sid: String) : ExtensionElement {

		companion object {
			val ELEMENT = "accept"
			fun from(message: Message): AcceptExtension {
				return message.getExtension(ELEMENT, NAMESPACE) as AcceptExtension
			}

		}

		override fun getNamespace(): String {
			return NAMESPACE
		}

		override fun getElementName(): String {
			return ELEMENT
		}

		override fun toXML(enclosingNamespace: XmlEnvironment): XmlStringBuilder {
			val xmlStringBuilder = XmlStringBuilder(this)
			xmlStringBuilder.attribute("sid", sid)
			xmlStringBuilder.closeEmptyElement()
			return xmlStringBuilder
		}
	}

	class CancelExtension(val sid: String) : ExtensionElement {

		companion object {
			val ELEMENT = "cancel"
			fun from(message: Message): CancelExtension {
				return message.getExtension(ELEMENT, NAMESPACE) as CancelExtension
			}
		}

		override fun getNamespace(): String {
			return NAMESPACE
		}

		override fun getElementName(): String {
			return ELEMENT
		}

		override fun toXML(enclosingNamespace: XmlEnvironment): XmlStringBuilder {
			val xmlStringBuilder = XmlStringBuilder(this)
			xmlStringBuilder.attribute("sid", sid)
			xmlStringBuilder.closeEmptyElement()
			return xmlStringBuilder
		}
	}

	class RejectExtension(val sid: String) : ExtensionElement {

		companion object {
			val ELEMENT = "reject"
			fun from(message: Message): RejectExtension {
				return message.getExtension(ELEMENT, NAMESPACE) as RejectExtension
			}
		}

		override fun getNamespace(): String {
			return NAMESPACE
		}

		override fun getElementName(): String {
			return ELEMENT
		}

		override fun toXML(enclosingNamespace: XmlEnvironment): XmlStringBuilder {
			val xmlStringBuilder = XmlStringBuilder(this)
			xmlStringBuilder.attribute("sid", sid)
			xmlStringBuilder.closeEmptyElement()
			return xmlStringBuilder
		}
	}
}
