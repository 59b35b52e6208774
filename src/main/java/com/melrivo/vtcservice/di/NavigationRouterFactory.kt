/*
 * Creates HomeButtonPressUseCase from the analytics processor and the main-view state holder, both
 * resolved directly from the passed scope in constructor order.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.usecases.navigation.HomeButtonPressUseCase
import org.koin.core.parameter.ParametersHolder

object NavigationRouterFactory : (org.koin.core.scope.Scope, ParametersHolder) -> HomeButtonPressUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = HomeButtonPressUseCase(
        s.get<AnalyticsProcessor>(),
        s.get<MainViewStateHolder>(),
    )
}
