/*
 * Builds the domain form of the global app data response from its Facebook page links alone.
 */
package com.melrivo.assistance.mapper

import com.melrivo.assistance.model.GlobalAppDataDomain
import com.melrivo.assistance.model.GlobalAppDataResponse

internal class GlobalAppDataMapper : DomainMapper<GlobalAppDataResponse, GlobalAppDataDomain> {

    override fun mapToDomain(entity: GlobalAppDataResponse): GlobalAppDataDomain {
        return with(entity) {
            GlobalAppDataDomain(
                facebookLinks = facebookPagesLink.map {
                    FacebookLinksMapper().mapToDomain(it)
                }.toMutableList(),
            )
        }
    }
}
