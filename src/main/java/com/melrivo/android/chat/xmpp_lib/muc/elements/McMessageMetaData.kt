/*
 * Defines a Smack extension element that carries a message id and a creation date as attributes of
 * an empty metadata element, and an embedded provider that rebuilds the element from those same
 * attributes when an incoming stanza is parsed.
 */
package com.melrivo.android.chat.xmpp_lib.muc.elements

import javax.xml.namespace.QName

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider
import org.jivesoftware.smack.util.XmlStringBuilder

open class McMessageMetaData(val messageId: String?, val createdDate: String?) : ExtensionElement {

    override fun getNamespace(): String = NAME_SPACE

    override fun getElementName(): String = ELEMENT

    override fun getQName(): QName = metaDataQName

    /*
        <metadata xmlns="com:melrivo:mc" msgId="7d4dd917-772c-433f-9c14-7c2adc41e67f" CreatedDate="1671134379220"/>
     */
    override fun toXML(enclosingNamespace: XmlEnvironment): XmlStringBuilder =
        XmlStringBuilder(this).apply {
            attribute(MSG_ID_ATTRIBUTE_KEY, messageId)
            attribute(CREATED_DATE_ATTRIBUTE_KEY, createdDate.toString())
            closeEmptyElement()
        }

    /**
     * Builds the element from attributes only, so any nested content is ignored, and a missing
     * attribute leaves the matching field null.
     */
    class MetaDataProvider : EmbeddedExtensionProvider<McMessageMetaData>() {

        override fun createReturnExtension(
            currentElement: String,
            currentNamespace: String,
            attributeMap: Map<String, String>,
            content: List<ExtensionElement>
        ): McMessageMetaData =
            McMessageMetaData(
                messageId = attributeMap[MSG_ID_ATTRIBUTE_KEY],
                createdDate = attributeMap[CREATED_DATE_ATTRIBUTE_KEY]
            )
    }

    companion object {
        const val NAME_SPACE = "com:melrivo:mc"
        const val ELEMENT = "metadata"

        /**
         * Created once and returned by getQName for every instance.
         */
        val metaDataQName = QName(NAME_SPACE, ELEMENT)

        /**
         * Attribute keys are matched case-sensitively, so toXML and the provider share these
         * constants to read back what was written.
         */
        const val MSG_ID_ATTRIBUTE_KEY = "msgId"
        const val CREATED_DATE_ATTRIBUTE_KEY = "CreatedDate"
    }

}
