/*
 * Wraps the banner list found under the "data" key of the response.
 */
package com.melrivo.darkstore.repositories.secondaryBannersRepository.model

import com.google.gson.annotations.SerializedName

data class SecondaryBannersRepositoryDTO(
    @SerializedName("data")
    val banners: List<SecondaryBannerDetailsRepositoryDTO>
)
