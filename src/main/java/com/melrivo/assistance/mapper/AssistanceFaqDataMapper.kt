/*
 * Converts a Faq entity into a FaqDomain through the DomainMapper contract, copying the country
 * and data fields across unchanged.
 */
package com.melrivo.assistance.mapper

import com.melrivo.assistance.model.Faq
import com.melrivo.assistance.model.FaqDomain

internal class AssistanceFaqDataMapper() : DomainMapper<Faq, FaqDomain> {

    override fun mapToDomain(entity: Faq): FaqDomain {
        return with(entity){
            FaqDomain(
                country = country,
                data = data,
            )
        }
    }

}
