/*
 * Copies a term's offset and value field by field between the domain and storage models, in both
 * directions, without transforming either value.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DAOMapper
import com.melrivo.core.mapper.DomainMapper
import com.melrivo.storage.vtc.model.TermDAO
import com.melrivo.vtcservice.model.Term

class TermMapperDAO: DomainMapper<TermDAO, Term>,
    DAOMapper<Term, TermDAO> {
    override fun mapToDAO(domain: Term) = TermDAO(
        offset = domain.offset ,
        value = domain.value
    )

    override fun mapToDomain(entity: TermDAO) = Term(
        offset = entity.offset,
        value = entity.value
    )
}
