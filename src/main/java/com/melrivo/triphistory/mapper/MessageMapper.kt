/*
 * Wraps the invoicing response's message in a Message2 and copies no other field.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.triphistory.model.InvoicingResponseDTO
import com.melrivo.triphistory.model.Message2

class  MessageMapper {
    fun toMessage(data: InvoicingResponseDTO): Message2 {
        return Message2(message = data.message)
    }


}
