/*
 * Converts a place prediction between the domain Prediction and the stored PredictionDAO. Scalar
 * fields are copied directly, and each nested part is handed to its own mapper for matched
 * substrings, structured formatting, terms and location.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DAOMapper
import com.melrivo.core.mapper.DomainMapper
import com.melrivo.storage.vtc.model.PredictionDAO
import com.melrivo.storage.vtc.model.StructuredFormattingDAO
import com.melrivo.vtcservice.model.Prediction
import com.melrivo.vtcservice.model.StructuredFormatting

class PredictionMapperDAO : DomainMapper<PredictionDAO, Prediction>, DAOMapper<Prediction, PredictionDAO> {

  /**
   * Null lists and a null location stay null, and each list element is mapped on its own. For
   * example, a prediction with two terms and no matched substrings yields two mapped terms and
   * null matchedSubstrings. structuredFormatting must hold a StructuredFormatting, because the as
   * cast throws otherwise.
   */
  override fun mapToDAO(domain: Prediction): PredictionDAO {
    return PredictionDAO(
        description = domain.description,
        id = domain.id,
        matchedSubstrings = domain.matchedSubstrings?.map { MatchedSubstringMapperDAO().mapToDAO(it) },
        placeId = domain.placeId,
        reference = domain.reference,
        structuredFormatting = StructuredFormattingMapperDAO().mapToDAO(domain.structuredFormatting as StructuredFormatting),
        terms = domain.terms?.map { TermMapperDAO().mapToDAO(it) },
        types = domain.types,
        location = domain.location?.let { LocationMapperDAO().mapToDAO(it) }
    )
  }

  /**
   * This mirrors mapToDAO. The stored structuredFormatting must be a StructuredFormattingDAO for
   * the cast to succeed, and the stored location goes through LocationMapperDAO, which keeps its
   * coordinates unchanged.
   */
  override fun mapToDomain(entity: PredictionDAO): Prediction {
    return Prediction(
        description = entity.description,
        id = entity.id,
        matchedSubstrings = entity.matchedSubstrings?.map { MatchedSubstringMapperDAO().mapToDomain(it) },
        placeId = entity.placeId,
        reference = entity.reference,
        structuredFormatting = StructuredFormattingMapperDAO().mapToDomain(entity.structuredFormatting as StructuredFormattingDAO),
        terms = entity.terms?.map { TermMapperDAO().mapToDomain(it) },
        types = entity.types,
        location = entity.location?.let { LocationMapperDAO().mapToDomain(it) }
    )
  }

}
