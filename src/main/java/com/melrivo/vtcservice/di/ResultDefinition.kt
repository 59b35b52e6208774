/*
 * Koin definition that answers every request for FeatureFlagSource<FeatureFlag> with the
 * FeatureFlagManager2 object, ignoring scope and parameters.
 */
package com.melrivo.vtcservice.di

import com.melrivo.common.FeatureFlagSource
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.FeatureFlagManager2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResultDefinition : (Scope, ParametersHolder) -> FeatureFlagSource<FeatureFlag> {
    override fun invoke(scope: Scope, params: ParametersHolder): FeatureFlagSource<FeatureFlag> = FeatureFlagManager2
}
