package com.melrivo.home.domain.mappers

import com.melrivo.home.data.remote.model.LocalizedStringDTO
import com.melrivo.home.domain.model.LocalizedString2

class RemoteToDomainMapper {
    fun toDomain(entity: LocalizedStringDTO?): LocalizedString2? {
        // A null DTO yields null, not a LocalizedString2 with empty fields.
        entity ?: return null
        return LocalizedString2(
            arabic = entity.arabic,
            french = entity.french,
            english = entity.english
        )
    }
}
