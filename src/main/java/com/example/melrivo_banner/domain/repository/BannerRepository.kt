/*
 * Declares the source that supplies a stream of banner data for a flow type.
 */
package com.example.melrivo_banner.domain.repository

import com.example.melrivo_banner.domain.model.BannersDomain
import kotlinx.coroutines.flow.Flow

interface BannerRepository {
    fun observeBanners(flowType: String): Flow<BannersDomain>
}
