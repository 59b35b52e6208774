/*
 * Builds the coming-soon widget from a component. Four metadata texts are each converted by the
 * injected RemoteToDomainMapper and then localized, while the icon and launch date come from
 * settings.
 */
package com.melrivo.home.domain.mappers.widget_mappers.coming_soon_service_mapper

import com.melrivo.home.common.utils.formatIsoDate
import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.mappers.RemoteToDomainMapper
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.model.LocalizedStrings
import com.melrivo.home.domain.model.localize

internal class ComingSoonServiceMapper(
    private val localizedMapper: RemoteToDomainMapper,
) {
    fun map(entity: ComponentDTO): HomeWidget.ComingSoonServiceWidget = HomeWidget.ComingSoonServiceWidget(
        id = requireNotNull(entity.id) { "id must not be null" },
        title = localizedMapper.toDomain(entity.metadata?.title)?.let(LocalizedStrings::localize),
        backdropTitle = localizedMapper.toDomain(entity.metadata?.backdropTitle)?.let(LocalizedStrings::localize),
        backdropDescription = localizedMapper.toDomain(entity.metadata?.backdropDescription)?.let(LocalizedStrings::localize),
        backdropButtonName = localizedMapper.toDomain(entity.metadata?.backdropButtonName)?.let(LocalizedStrings::localize),
        icon = entity.settings?.icon,
        // A missing launch date becomes the text "null".
        launchDate = entity.settings?.launchDate?.let {
            // This runs only when both settings and launchDate are present, so formatIsoDate never
            // receives a missing date.
            it.formatIsoDate()
        }.toString(),
    )
}
