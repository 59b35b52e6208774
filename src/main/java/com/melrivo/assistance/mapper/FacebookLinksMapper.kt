/*
 * Converts one FacebookPagesLink into a FacebookLinkDomain by copying country, cca2 and data;
 * GlobalAppDataMapper calls it once per link.
 */
package com.melrivo.assistance.mapper

import com.melrivo.assistance.model.FacebookLinkDomain
import com.melrivo.assistance.model.FacebookPagesLink

internal class FacebookLinksMapper() : DomainMapper<FacebookPagesLink, FacebookLinkDomain> {


    override fun mapToDomain(entity: FacebookPagesLink): FacebookLinkDomain {
        return with(entity) {
            FacebookLinkDomain(country = country, cca2 = cca2, data = data)
        }
    }
}
