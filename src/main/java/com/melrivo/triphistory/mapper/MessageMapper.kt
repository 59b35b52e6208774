package com.melrivo.triphistory.mapper

import com.melrivo.triphistory.model.InvoicingResponseDTO
import com.melrivo.triphistory.model.Message

class  MessageMapper {
    /**
     * Copies only the message field of the invoicing response.
     */
    fun toMessage(data: InvoicingResponseDTO): Message {
        return Message(message = data.message)
    }


}
