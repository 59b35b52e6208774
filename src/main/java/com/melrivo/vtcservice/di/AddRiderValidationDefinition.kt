/*
 * Koin definition function producing a ValidateRiderContactUseCase whose contactRepository is
 * looked up by type in the invoking scope; the ParametersHolder goes unused.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.addRider.ValidateRiderContactUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddRiderValidationDefinition :
    Function2<Scope, ParametersHolder, ValidateRiderContactUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ValidateRiderContactUseCase {
        return ValidateRiderContactUseCase(
            contactRepository = scope.get(),
        )
    }
}
