/*
 * Builds the assistance domain model from a response, mapping each phone and FAQ entry and
 * dropping FAQ entries whose data is blank.
 */
package com.melrivo.assistance.mapper

import com.melrivo.assistance.model.AssistanceDataDomain
import com.melrivo.assistance.model.DataResponse

class AssistanceDataMapper() {
    fun map(entity: DataResponse): AssistanceDataDomain {

        return AssistanceDataDomain(
            csPhones = entity.csPhones.map { CsPhonesMapper().map(it) }.toMutableList(),
            faq = entity.faq.map { FaqMapper().map(it) }.filter { it.data.isNotBlank() }.toMutableList()
        )
    }
}
