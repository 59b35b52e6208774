/*
 * Converts an API localized string into the domain type. Lowercase and uppercase language keys are
 * copied separately with no fallback between them, and each missing one becomes empty.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.model.LocalizedString
import com.melrivo.core.model.LocalizedStringDTO

class LocalizedStringMapper : DomainMapper<LocalizedStringDTO, LocalizedString> {
    override fun mapToDomain(apiEntity: LocalizedStringDTO): LocalizedString {
        return LocalizedString(
            ar = apiEntity.ar.orEmpty(),
            en = apiEntity.en.orEmpty(),
            fr = apiEntity.fr.orEmpty(),
            AR = apiEntity.AR.orEmpty(),
            FR = apiEntity.FR.orEmpty(),
            EN = apiEntity.EN.orEmpty(),
        )
    }
}
