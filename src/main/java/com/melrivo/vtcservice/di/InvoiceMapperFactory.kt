/*
 * Koin definition producing a fresh BannerAnalyticsMapper on each invocation from its no-argument
 * constructor, reading nothing from the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.BannerAnalyticsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvoiceMapperFactory : (Scope, ParametersHolder) -> BannerAnalyticsMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BannerAnalyticsMapper {
        return BannerAnalyticsMapper()
    }
}
