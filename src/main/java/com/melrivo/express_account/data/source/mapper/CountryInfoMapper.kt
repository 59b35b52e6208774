/*
 * Maps the country info payload to the domain CountryInfo.
 */
package com.melrivo.express_account.data.source.mapper

import com.melrivo.express_account.data.source.remote.model.response.GetCountryInfoData
import com.melrivo.express_account.domain.entity.CountryInfo

/**
 * youtubeUrl is always set to an empty string, whatever the payload holds.
 */
fun GetCountryInfoData.toCountryInfoDomain() : CountryInfo{
   return CountryInfo (
        email = email,
        phone =  telephone,
        address = address,
        facebookUrl = facebookUrl,
        instagramUrl = instagramUrl,
        youtubeUrl = ""
    )
}
