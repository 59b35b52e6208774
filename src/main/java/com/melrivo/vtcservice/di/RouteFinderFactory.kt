/*
 * Builds HideBottomSheetUseCase with the MainViewStateHolder resolved from the passed scope, the
 * same holder type that other factories here pass to navigation use cases.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.usecases.navigation.HideBottomSheetUseCase
import org.koin.core.parameter.ParametersHolder

object RouteFinderFactory : (org.koin.core.scope.Scope, ParametersHolder) -> HideBottomSheetUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = HideBottomSheetUseCase(
        s.get<MainViewStateHolder>(),
    )
}
