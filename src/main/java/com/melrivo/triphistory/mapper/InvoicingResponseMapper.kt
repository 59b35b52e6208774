/*
 * Wraps an invoicing response's message in Message2, copied as-is; this class does not implement
 * DomainMapper.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.triphistory.model.Message2
import com.melrivo.triphistory.model.InvoicingResponseDTO

class InvoicingResponseMapper {
    fun toDomain(data: InvoicingResponseDTO): Message2 {
        return Message2(
            message = data.message
        )
    }
}
