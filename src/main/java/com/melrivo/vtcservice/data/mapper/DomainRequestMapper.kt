/*
 * Copies a domain Review's reasonID and comment into the ReviewDTO sent over the network.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.ReviewDTO
import com.melrivo.vtcservice.domain.model.Review

class DomainRequestMapper {
    fun toNetwork(domain: Review): ReviewDTO = ReviewDTO(
        reasonID = domain.reasonID,
        comment = domain.comment,
    )
}
