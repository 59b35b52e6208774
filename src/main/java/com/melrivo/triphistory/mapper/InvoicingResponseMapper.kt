package com.melrivo.triphistory.mapper

import com.melrivo.triphistory.model.InvoicingResponse
import com.melrivo.triphistory.model.InvoicingResponseDTO

/**
 * This is not a DomainMapper, and message is copied as is, without a default.
 */
class InvoicingResponseMapper {
    fun toDomain(data: InvoicingResponseDTO): InvoicingResponse {
        return InvoicingResponse(
            message = data.message
        )
    }
}
