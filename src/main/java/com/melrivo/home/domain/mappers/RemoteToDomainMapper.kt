package com.melrivo.home.domain.mappers

import com.melrivo.home.data.remote.model.LocalizedStringDTO
import com.melrivo.home.domain.model.LocalizedString

class RemoteToDomainMapper {
    fun toDomain(entity: LocalizedStringDTO?): LocalizedString? {
        // A null DTO yields null, not a LocalizedString with empty fields.
        entity ?: return null
        return LocalizedString(
            ar = entity.ar,
            fr = entity.fr,
            en = entity.en
        )
    }
}
