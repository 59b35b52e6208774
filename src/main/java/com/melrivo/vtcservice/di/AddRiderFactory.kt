package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.CountryRepository
import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderCountryUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AddRiderCountryUseCase with the CountryRepository from the given scope. Koin throws if
 * none is defined there.
 */
class AddRiderFactory : Lambda<AddRiderCountryUseCase>(2),
    Function2<Scope, ParametersHolder, AddRiderCountryUseCase> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddRiderCountryUseCase = AddRiderCountryUseCase(
        countryRepository = scope.get<CountryRepository>()
    )

    companion object {
        @JvmField
        val instance: AddRiderFactory = AddRiderFactory()
    }
}
