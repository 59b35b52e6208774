/*
 * Converts structured formatting between its domain and storage models in both directions. Main
 * and secondary text are copied unchanged, and each matched substring goes through a
 * MainTextMatchedSubstringMapperDAO.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DAOMapper
import com.melrivo.core.mapper.DomainMapper
import com.melrivo.storage.vtc.model.StructuredFormattingDAO
import com.melrivo.vtcservice.model.StructuredFormatting

class StructuredFormattingMapperDAO: DomainMapper<StructuredFormattingDAO, StructuredFormatting>,
    DAOMapper<StructuredFormatting, StructuredFormattingDAO> {
    override fun mapToDAO(domain: StructuredFormatting) = StructuredFormattingDAO(
        mainText = domain.mainText,
        mainTextMatchedSubstrings = domain.mainTextMatchedSubstrings?.map { MainTextMatchedSubstringMapperDAO().mapToDAO(it) },
        secondaryText = domain.secondaryText
    )

    override fun mapToDomain(entity: StructuredFormattingDAO) = StructuredFormatting(
        mainText = entity.mainText,
        mainTextMatchedSubstrings =  entity.mainTextMatchedSubstrings?.map { MainTextMatchedSubstringMapperDAO().mapToDomain(it) },
        secondaryText = entity.secondaryText
    )
}
