/*
 * Koin definition lambda that ignores its parameters and builds a new AppUtils.Default.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.util.AppUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UtilSingleDefinition: Scope.(ParametersHolder) -> AppUtils.Default = {
    AppUtils.Default()
}
