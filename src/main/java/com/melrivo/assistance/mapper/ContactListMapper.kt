/*
 * Converts the global app data response into its domain form, keeping only the Facebook page
 * links, each mapped by ContactMapper.
 */
package com.melrivo.assistance.mapper

import com.melrivo.assistance.model.GlobalAppDataDomain
import com.melrivo.assistance.model.GlobalAppDataResponse

class ContactListMapper() {
    fun map(entity: GlobalAppDataResponse): GlobalAppDataDomain {

        return GlobalAppDataDomain(
            facebookLinks = entity.facebookPagesLink.map { ContactMapper().map(it) }.toMutableList()
        )

    }
}
