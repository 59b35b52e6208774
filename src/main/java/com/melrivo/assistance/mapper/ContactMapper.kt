/*
 * Copies one Facebook page link's country, cca2 and data fields unchanged into the domain type
 * used by ContactListMapper.
 */
package com.melrivo.assistance.mapper

import com.melrivo.assistance.model.FacebookPagesLink
import com.melrivo.assistance.model.FacebookLinkDomain

internal class ContactMapper() {
    fun map(entity: FacebookPagesLink): FacebookLinkDomain {

        return FacebookLinkDomain(
            country = entity.country,
            cca2 = entity.cca2,
            data = entity.data
        )

    }
}
