/*
 * Copies the length and offset of a matched substring between the domain model and its stored DAO
 * form. PredictionMapperDAO applies it to each element of a prediction's list.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DAOMapper
import com.melrivo.core.mapper.DomainMapper
import com.melrivo.storage.vtc.model.MatchedSubstringDAO
import com.melrivo.vtcservice.model.MatchedSubstring

class MatchedSubstringMapperDAO : DomainMapper<MatchedSubstringDAO, MatchedSubstring>, DAOMapper<MatchedSubstring, MatchedSubstringDAO> {

  /**
   * Values are copied as they are, so mapToDomain of this result returns the same length and
   * offset.
   */
  override fun mapToDAO(domain: MatchedSubstring): MatchedSubstringDAO {
    return MatchedSubstringDAO(
        length = domain.length,
        offset = domain.offset
    )
  }

  override fun mapToDomain(entity: MatchedSubstringDAO): MatchedSubstring {
    return MatchedSubstring(
        length = entity.length,
        offset = entity.offset
    )
  }

}
