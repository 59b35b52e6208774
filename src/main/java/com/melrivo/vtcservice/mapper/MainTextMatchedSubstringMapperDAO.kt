/*
 * Copies the length and offset of a main-text matched substring between the domain model and its
 * stored DAO form, in both directions, without changing either value.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DAOMapper
import com.melrivo.core.mapper.DomainMapper
import com.melrivo.storage.vtc.model.MainTextMatchedSubstringDAO
import com.melrivo.vtcservice.model.MainTextMatchedSubstring

class MainTextMatchedSubstringMapperDAO : DomainMapper<MainTextMatchedSubstringDAO, MainTextMatchedSubstring>, DAOMapper<MainTextMatchedSubstring, MainTextMatchedSubstringDAO> {

  /**
   * Both fields keep their names and values, so passing the result back through mapToDomain
   * returns the same length and offset.
   */
  override fun mapToDAO(domain: MainTextMatchedSubstring): MainTextMatchedSubstringDAO {
    return MainTextMatchedSubstringDAO(
        length = domain.length,
        offset = domain.offset
    )
  }

  override fun mapToDomain(entity: MainTextMatchedSubstringDAO): MainTextMatchedSubstring {
    return MainTextMatchedSubstring(
        length = entity.length,
        offset = entity.offset
    )
  }

}
