/*
 * Builds the wallet widget from a component, passing the metadata title, description and button
 * name through the localized RemoteToDomainMapper and reading version and transfer flags from
 * settings.
 */
package com.melrivo.home.domain.mappers.widget_mappers.wallet_mapper

import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.mappers.RemoteToDomainMapper
import com.melrivo.home.domain.model.HomeWidget

class WalletWidgetMapper(
    private val localizedMapper: RemoteToDomainMapper
) {
    fun map(entity: ComponentDTO): HomeWidget.WalletWidget {
        // Only the exact string "v2" selects WALLET_V2; null settings, a null version or a value
        // such as "V2" give WALLET_V1. A missing transferActive counts as false.
        return HomeWidget.WalletWidget(
            id = requireNotNull(entity.id) { "id must not be null" },
            title = localizedMapper.toDomain(entity.metadata?.title),
            description = localizedMapper.toDomain(entity.metadata?.description),
            buttonName = localizedMapper.toDomain(entity.metadata?.buttonName),
            walletVersion = if (entity.settings?.version == "v2") WalletVersion.WALLET_V2 else WalletVersion.WALLET_V1,
            transferActive = entity.settings?.transferActive ?: false,
        )
    }
}
